/*
 * Keeps a tree view in step with project events: a rename reports the root as changed when it is a
 * TreeNode, and an attach rebuilds the root.
 */
package app.ui;

import javax.swing.tree.TreeNode;

class TreeNodeChangeListener extends EmptyListener {
    private final TreeModelView diagram;

    TreeNodeChangeListener(TreeModelView diagram) {
        this.diagram = diagram;
    }

    @Override
    public void onRenamed(Project2 model) {
        Object root = diagram.getRoot();
        if (root instanceof TreeNode) {
            diagram.nodeChanged((TreeNode) root);
        }
    }

    @Override
    public void onAttached(Project2 model, DiagramManager registry) {
        diagram.rebuildRoot();
    }
}
