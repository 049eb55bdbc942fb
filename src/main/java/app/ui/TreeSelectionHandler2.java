/*
 * Keeps the stereotype panel's table model and add button in step with the tree selection. A
 * selected TypedItemList becomes the table's model and enables the button; any other node, or no
 * selection, clears the model and disables it.
 */
package app.ui;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

class TreeSelectionHandler2 implements TreeSelectionListener {


    private final StereotypePanel owner;

    TreeSelectionHandler2(StereotypePanel owner) {
        this.owner = owner;
    }
    
    public void valueChanged(TreeSelectionEvent event) {
        // Reads the tree's current selection path rather than the event's path; getSelectionPath
        // returns null when nothing is selected.
        TreePath path = owner.classifierTree.getSelectionPath();
        if (path != null) {
            Object node = path.getLastPathComponent();
            // A null last component also fails instanceof and falls into the clearing branch.
            if (node instanceof TypedItemList) {
                owner.tableModel.setModel((TypedItemList) node);
                owner.addButton.setEnabled(true);
            } else {
                owner.tableModel.setModel(null);
                owner.addButton.setEnabled(false);
            }
        } else {
            owner.tableModel.setModel(null);
            owner.addButton.setEnabled(false);
        }
    }
}
