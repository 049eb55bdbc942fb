/*
 * Base for named tree nodes whose children are TypeNode objects held in a Vector. Each node also
 * carries an optional model and a properties object. addChild and removeChild keep the parent
 * links and the children lists consistent, so a node is listed under at most one PackageNode3 or
 * TypeNode parent. findOrCreateChild searches by name and creates the child through the
 * overridable createChild.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

abstract public class TreeNode5 {

    private String name;
    private final Vector children;    // <TypeNode>
    private TreeNode5 parent;
    private ModelElement5 model;
    private ElementBase properties;

    public abstract String getLabel();
    public TypeNode getChild(int i) {
        // An index at or past the child count gives null instead of throwing.
        return i < getChildCount() ? (TypeNode) children.get(i) : null;
    }
    public TreeNode5 getParent() {
        return parent;
    }
    public abstract PackageNode3 getTree();
    /**
     * Removes the node only when it is listed here and its parent link points to this node; the
     * link is cleared before removal.
     */
    public boolean removeChild(TypeNode node) {
        if(!containsChild(node)) {
            return false;
        }
        if(node.getParent() == this) {
            node.setParent(null);
            return children.remove(node);
        }
        else {
            return false;
        }
    }
    protected TreeNode5() {
        super();
        this.children = new Vector();
    }
    /**
     * A linear search returns the first child whose name matches. When none matches and create is
     * true, a new child from createChild is added through addChild.
     */
    public TypeNode findOrCreateChild(String name, boolean create) {
        TypeNode found = null;
        for(Iterator i = getChildIterator(); i.hasNext();) {
            TypeNode next = (TypeNode) i.next();
            if(next.getName().equals(name)) {
                found = next;
                break;
            }
        }

        if(found == null && create) {
            TypeNode newChild = createChild(name);
            addChild(newChild);
            return newChild;
        }
        else {
            return found;
        }
    }
    public ElementBase getProperties() {
        return properties;
    }
    void setParent(TreeNode5 parent) {
        this.parent = parent;
    }
    public TypeNode createChild(String name)
    {
        TypeNode newChild = new TypeNode();
        newChild.setName(name);
        return newChild;
    }
    public void setName(String label) {
        name = label;
    }
    public boolean containsChild(TypeNode node) {
        return children.contains(node);
    }
    public String getName() {
        return name;
    }
    public void setProperties(ElementBase model) {
        this.properties = model;
    }
    /**
     * A node already listed here is refused. Otherwise it is first detached from a PackageNode3 or
     * TypeNode parent, then added, and its parent link is set only if the add succeeded.
     */
    public boolean addChild(TypeNode node) {
        if(containsChild(node)) {
            return false;
        }
        else {
            TreeNode5 parent = node.getParent();
            if(parent != null) {
                if(parent instanceof PackageNode3) {
                    ((PackageNode3) parent).removeChild(node);
                } else if(parent instanceof TypeNode) {
                    ((TypeNode) parent).removeChild(node);
                }
            }
            boolean result = children.add(node);
            if(result) {
                node.setParent(this);
            }
            return result;
        }
    }
    public TypeNode findChild(String name) {
        return findOrCreateChild(name, false);
    }
    public ModelElement5 getModel() {
        return model;
    }
    public int indexOfChild(TypeNode node) {
        return children.indexOf(node);
    }
    public void setModel(ModelElement5 model) {
        this.model = model;
    }
    public Iterator getChildIterator() {
        return children.iterator();
    }
    public int getChildCount() {
        return children.size();
    }
}
