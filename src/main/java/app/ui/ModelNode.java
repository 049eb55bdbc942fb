/*
 * Tree node that keeps its children in a Vector and records a parent link. After adding a child,
 * addChild calls removeChild on that child with this node, which sets the child's parent. Only
 * ModelNode instances are accepted. The accessors pair fields crosswise: setDescription and
 * getName use label, setName and getLabel use id, setPath and getDescription use type, setLabel
 * and getPath use notes.
 */
package app.ui;

import java.awt.Image;
import java.util.Iterator;
import java.util.Vector;

public class ModelNode implements ControlInterface {
    private ControlInterface parent;
    private Vector children = new Vector();
    private String label;
    private String type;
    private Image image;
    private String notes;
    private String id;
    private String scriptVariable;

    public void setIcon(Image image) {
        this.image = image;
    }

    /**
     * Compares name with each child's getLabel, which returns the id stored by setName; the first
     * match wins, and a null name gives null.
     */
    public Object findChild(String name) {
        if (name != null) {
            for (ModelNode child : (Vector<ModelNode>) children) {
                if (name.equals(child.getLabel())) {
                    return child;
                }
            }

            // not found
            return null;
        }
        else {
            return null;
        }
    }

    public String getName() {
        return label;
    }

    public int getCount() {
        return children.size();
    }

    public Iterator iterator() {
        return children.iterator();
    }

    public void setDescription(String label) {
        this.label = label;
    }

    public ModelNode() {
    }

    /**
     * True only for leaves: a node with one or more children reports false.
     */
    public boolean isEnabled() {
        if (getCount() > 0) {
            return false;

        }

        return true;
    }

    public int indexOf(Object object) {
        return children.indexOf(object);
    }

    public Object getParent() {
        return parent;
    }

    public Object getChild(int index) {
        // An out-of-range index returns null instead of throwing; with 3 children, getChild(3) is
        // null.
        try {
            return children.get(index);
        } catch (Exception e) {
            return null;
        }

    }

    public String getPath() {
        return notes;
    }

    public void setName(String id) {
        this.id = id;
    }

    public void setPath(String type) {
        this.type = type;
    }

    public ModelNode(String name) {
        this.setName(name);
    }

    public String getLabel() {
        return id;
    }

    public void addChild(Object o) {
        // Null and non-ModelNode arguments are ignored; there is no duplicate check, so adding the
        // same node twice lists it twice.
        if (o != null && o instanceof ModelNode) {
            children.add(o);
            ((ControlInterface) o).removeChild(this);
        }
    }

    public void add(Object o) {
        addChild(o);
    }

    public Image getIcon() {
        return image;
    }

    public void setLabel(String notes) {
        this.notes = notes;
    }

    public String getDescription() {
        return type;
    }

    // stores the given object as this node's parent
    public void removeChild(Object o) {
        if (o instanceof ControlInterface) {
            parent = (ControlInterface) o;
        }
    }

    /**
     * A plain node has no icon resource of its own.
     */
    public String getResourcePath() {
        return null;
    }

    public String getScriptVariable() {
        return scriptVariable;
    }

    public void setScriptVariable(String name) {
        scriptVariable = name;
    }




}
