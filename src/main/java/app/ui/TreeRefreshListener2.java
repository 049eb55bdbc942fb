/*
 * Project listener that keeps the model tree view current: a rename refreshes only the root node's
 * display, and a detach rebuilds the whole root.
 */
package app.ui;

import javax.swing.tree.TreeNode;

class TreeRefreshListener2 extends EmptyListener {
    private final ModelTreeView2 treeView;

    TreeRefreshListener2(ModelTreeView2 treeView) {
        this.treeView = treeView;
    }

    public void onRenamed(Project2 project) {
        Object r = treeView.getRoot();
        // Only a root that is a TreeNode is refreshed; any other root is left as it is.
        if (r instanceof TreeNode) {
            treeView.nodeChanged((TreeNode) r);
        }
    }

    public void onDetached(Project2 project, DataTypeRepository types) {
        treeView.rebuildRoot();
    }
}
