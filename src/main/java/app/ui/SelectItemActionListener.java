/*
 * Opens the first selected row through the owning popup menu's table controller. The menu's
 * selectedRows must be non-empty when the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * SelectItemActionListener - Owner: RowPopupMenu
 */
class SelectItemActionListener implements ActionListener {
    private final RowPopupMenu owner;
    @Override
    public void actionPerformed(ActionEvent event) {
        owner.tableController.openRow(owner.selectedRows[0]);
    }

    SelectItemActionListener(RowPopupMenu owner) {
        this.owner = owner;
    }
}
