package app.ui;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Any change of the diagram tree of a TreeEditorPanel (the check marks of the diagrams to print)
 * refreshes its print preview.
 */
class TreeModelChangeListener implements TreeModelListener {
    private final TreeEditorPanel owner;

    TreeModelChangeListener(TreeEditorPanel owner) {
        this.owner = owner;
    }

    public void treeNodesChanged(TreeModelEvent e) {
        owner.refreshTree();
    }

    public void treeNodesInserted(TreeModelEvent e) {
        owner.refreshTree();
    }

    public void treeNodesRemoved(TreeModelEvent e) {
        owner.refreshTree();
    }

    public void treeStructureChanged(TreeModelEvent e) {
        owner.refreshTree();
    }
}
