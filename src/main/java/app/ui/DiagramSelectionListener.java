/*
 * On each selection change, enables the owner's remove button only while at least one table row is
 * selected, then has the owner commit the selection.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class DiagramSelectionListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
        this.owner.removeButton.setEnabled(this.owner.multiTablePanel.getTable().getSelectedRowCount() > 0);
        this.owner.commitSelection();
    }

    private final DescriptionEditorPanel owner;

    DiagramSelectionListener(DescriptionEditorPanel owner) {
        this.owner = owner;
    }
}
