package app.ui;

// receives notifications about links between tree nodes
public interface LinkListener2
{
    /**
     * Reports that a node moved from oldParent to newParent, with idx passed along.
     */
    void onLinkChanged(SortableTreeNode oldParent, SortableTreeNode newParent, int idx);
    void onLinkAdded(SortableTreeNode parent, SortableTreeNode child);
    void onLinkRemoved(SortableTreeNode node);
}
