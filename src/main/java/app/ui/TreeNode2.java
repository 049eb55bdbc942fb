package app.ui;

/**
 * Simple tree node model.
 */
public class TreeNode2 {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    public int kind;
    public String label;
    public TreeNode2 parent;
    public int level;
    public int index;
    public int count;
    public TreeNode2 next;
    public int flags;

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public static final TreeNode2 create(int kind) {
        // The kind argument is not stored. The new node has kind 0 and all other fields at their
        // defaults.
        return new TreeNode2();
    }

    /**
     * Returns the node's label.
     *
     * @return The node's label.
     */
    public final String toString() {
        // Returns null when no label was set.
        return label;
    }
}
