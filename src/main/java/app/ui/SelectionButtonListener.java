/*
 * Enables the owning StereotypePanel's remove and edit buttons only while its stereotype table has
 * a selected row. Both buttons are updated on every selection change, using the -1 that
 * getSelectedRow returns when nothing is selected.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionButtonListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
        if (owner.stereotypeTable.getSelectedRow() != -1) {
            owner.removeButton.setEnabled(true);
            owner.editButton.setEnabled(true);
        } else {
            owner.removeButton.setEnabled(false);
            owner.editButton.setEnabled(false);
        }
    }

    private final StereotypePanel owner;

    SelectionButtonListener(StereotypePanel panel) {
        owner = panel;
    }
}
