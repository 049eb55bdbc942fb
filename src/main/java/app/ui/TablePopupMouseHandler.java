/*
 * Shows the owning DiagramSyncPanel's context menu when a press or release is the platform popup
 * trigger.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TablePopupMouseHandler extends MouseAdapter {
    private final DiagramSyncPanel owner;

    @Override
    public void mousePressed(MouseEvent event) {
        // A press on any component other than the table clears the table's selection.
        if (!owner.table.equals(event.getSource())) {
            owner.table.clearSelection();
        }

        if (event.isPopupTrigger()) {
            // Stopping the cell edit first commits the pending value before the menu appears.
            if (owner.table.isEditing()) {
                owner.table.getCellEditor().stopCellEditing();
            }

            owner.showContextMenu(event);
        }

    }

    TablePopupMouseHandler(DiagramSyncPanel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        if (event.isPopupTrigger()) {
            owner.showContextMenu(event);
        }

    }
}
