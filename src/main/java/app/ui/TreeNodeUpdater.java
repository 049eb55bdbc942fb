/*
 * Model-change listener bound to one SubdiagramTreeNode that keeps the node in step with model
 * events. Creations, renames, deletions and name changes fire a children-changed event on the
 * node, while attach removes the tree nodes for the affected element and detach adds one. Every
 * handler does nothing while the node's model is disabled.
 */
package app.ui;

import javax.swing.tree.TreeNode;

/**
 * Updates a {@see SubdiagramTreeNode}.
 */
class TreeNodeUpdater extends ModelChangeAdapter3 {
    private final SubdiagramTreeNode treeNode;

    /**
     * Refreshes the node and re-sorts it within its parent.
     * 
     * @param causalNode The affected node.
     */
    @Override
    public void handleCreated(DiagramElement5 causalNode) {
        if (this.treeNode.model.isEnabled()) {
            this.treeNode.fireChildrenChanged();
            TreeNode parent = this.treeNode.getParent();
            // A creation also repositions the node when its parent is sortable. The node is
            // removed with false passed to removeNode, reinserted through insertSorted, and
            // announced with fireNodeAdded. A parent of any other type keeps its current order.
            if (parent instanceof SortableTreeNode) {
                SortableTreeNode sparent = (SortableTreeNode)parent;
                sparent.removeNode(this.treeNode, false);
                sparent.insertSorted(this.treeNode);
                sparent.fireNodeAdded(this.treeNode);
            }
        }
    }

    @Override
    public void handleRename(ModelElement5 causalNode, ModelElement5 child) {
        if (this.treeNode.model.isEnabled()) {
            this.treeNode.fireChildrenChanged();
        }
    }

    @Override
    public void handleDeleted(DiagramElement5 causalNode) {
        if (this.treeNode.model.isEnabled()) {
            this.treeNode.fireChildrenChanged();
        }
    }

    @Override
    public void handleNameChange(DiagramElement5 causalNode, String name) {
        if (this.treeNode.model.isEnabled()) {
            this.treeNode.fireChildrenChanged();
        }
    }

    /**
     * Handles attachments.
     * 
     * @param diaElem The attached node.
     */
    @Override
    public void handleAttach(DiagramElement5 diaElem, ShapeElement shape) {
        if (this.treeNode.model.isEnabled()) {
            // Attach removes the tree nodes for the element and shape, while handleDetach below
            // adds a node for the detached element under its new parent.
            this.treeNode.removeNodesFor(diaElem, shape);
        }
    }

    /**
     * Handles detachments.
     * 
     * @param causalNode The detached node.
     */
    @Override
    public void handleDetach(DiagramElement5 causalNode, ShapeElement newParent) {
        if (this.treeNode.model.isEnabled()) {
            this.treeNode.addNodeFor(causalNode, newParent);
        }
    }

    TreeNodeUpdater(SubdiagramTreeNode subdiagramTreeNode) {
        this.treeNode = subdiagramTreeNode;
    }
}
