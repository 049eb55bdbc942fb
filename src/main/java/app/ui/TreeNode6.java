/*
 * Named tree node with an ordered list of children. The child vector is created only by the first
 * addChild, so methods treat a null list as having no children. Lookups go by index or by exact
 * name, and toString flattens the subtree into one comma-separated string.
 */
package app.ui;

import java.util.Vector;

public class TreeNode6 {
//Attributes
    private String name;
    private Vector children;
    
//Constructors
    public TreeNode6() {
	// Null until the first child is added; getChildren returns null in that state but an empty
	// array once all children have been removed.
	children = null;
    }

//Operations
//Children
    public boolean addChild(TreeNode6 node) {
        Vector childList = getChildList();
        if (childList == null) {
            children = new Vector();
            childList = children;
        }
        return childList.add(node);
    }
    
    public String getName() {
        return name;
    }
    
    public boolean removeChild(TreeNode6 node) {
        Vector childList = getChildList();
        if (childList == null) return false;
        // Vector.remove uses equals, which this class does not override, so only the same instance
        // is removed.
        return childList.remove(node);
    }
    
    /**
     * A negative index passes getChildAt's bound check and makes Vector.get throw
     * ArrayIndexOutOfBoundsException.
     */
    public boolean removeChildAt(int idx) {
        TreeNode6 node = getChildAt(idx);
        if (node == null) return false;
		return removeChild(node);        
    }
    
    public TreeNode6 findChild(String name) {
        TreeNode6 result = null;
        TreeNode6[] children = getChildren();
        int cnt = children != null ? children.length : 0;
        // Searches from the last child, so among duplicate names the one added last is found;
        // every child needs a non-null name, or getName().equals throws.
        for (int i = cnt - 1;
             i >= 0 && result == null;
             --i)
        {
            TreeNode6 node = children[i];
            if (node.getName().equals(name)) {
                result = node;   
            }
        }
        return result;
    }
    
    
    public int getChildCount() {
        Vector childList = getChildList();
        return (childList == null?0:childList.size());
    }
    
    /**
     * Builds a new array on each call, so changing it does not change the node.
     */
    public TreeNode6[] getChildren() {
        Vector childList = getChildList();
        return (childList == null?null:(TreeNode6[])childList.toArray(new TreeNode6[childList.size()]));
    }
    
    public int indexOfChild(TreeNode6 node) {
        Vector childList = getChildList();
        return (childList == null?-1:childList.indexOf(node));
    }
    
    public TreeNode6 getChildAt(int idx) {
        if (idx < getChildCount()) {
            return (TreeNode6)(getChildList().get(idx));
        }
        return null;
    }
    
    private Vector getChildList() {
        return children;
    }
    
    public String toString() {
        // A null name makes the StringBuffer constructor throw. Children are joined with ", "
        // recursively: name "a" with children "b" and "c" gives "a, b, c".
        StringBuffer sb = new StringBuffer(getName());
        TreeNode6[] children = getChildren();
        int cnt = children != null?children.length:0;
        for (int i = 0; i < cnt; ++i) {
            // When the name is empty the buffer starts empty, so no children are appended at all.
            if (sb.length() > 0) {
                sb.append(", ");
                sb.append(children[i].toString());
            }
        }
        return sb.toString();
    }
    
	public void setName(String name)
	{
		this.name = name;
	}
}
