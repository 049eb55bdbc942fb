/*
 * Adapter from node link notices to the owning TreeModelView's fire methods. It keeps no state
 * beyond the owner, so one instance can serve every node of the tree.
 */
package app.ui;

/**
 * Listener that TreeModelView puts on every node of its tree: it turns a node's added, removed and
 * children-changed notices into the tree model's events.
 */
class ModelTreeListener2 implements LinkListener2 {
    private final TreeModelView owner;

    ModelTreeListener2(TreeModelView owner) {
        this.owner = owner;
    }

    /**
     * A child was removed from parent at index.
     */
    public void onLinkChanged(SortableTreeNode parent, SortableTreeNode child, int index) {
        // The index is passed through unchanged, so tree listeners can locate the row the child
        // occupied.
        owner.fireNodeRemoved(parent, child, index);
    }

    public void onLinkAdded(SortableTreeNode parent, SortableTreeNode child) {
        // Insertion carries no index on this path, unlike removal.
        owner.fireNodeInserted(parent, child);
    }

    /**
     * The node's children changed.
     */
    public void onLinkRemoved(SortableTreeNode node) {
        // Reported as a change to the node as a whole rather than per child.
        owner.nodeStructureChanged(node);
    }
}
