/*
 * Keeps a model tree in step with project events. Detaching rebuilds the whole root, while
 * renaming only reports that the root node changed, and only when the root is a TreeNode.
 */
package app.ui;

import javax.swing.tree.TreeNode;

class TreeModelAdapter
        extends EmptyListener {
    private final ModelTree3 tree;

    TreeModelAdapter(ModelTree3 tree) {
        this.tree = tree;
    }

    public void onDetached(Project2 project,
                           DataTypeRepository component) {
        this.tree.rebuildRoot();
    }


    public void onRenamed(Project2 project) {
        Object root = this.tree.getRoot();
        if ((root instanceof TreeNode)) {
            this.tree.nodeChanged((TreeNode) root);
        }
    }
}
