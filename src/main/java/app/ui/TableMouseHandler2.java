/*
 * Handles mouse input for an arguments panel table. A double click presses the open-spec button,
 * and a press on any component other than the table clears its selection and stops any edit in
 * progress.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseHandler2 extends MouseAdapter {
    private final ArgumentsPanel panel;

    TableMouseHandler2(ArgumentsPanel panel) {
        this.panel = panel;
    }

    public void mouseClicked(MouseEvent event) {
        if (event.getClickCount() > 1) {
            panel.openSpecButton.doClick();
        }
    }

    public void mousePressed(MouseEvent event) {
        if (!panel.table.equals(event.getComponent())) {
            panel.table.clearSelection();
            if (panel.table.isEditing()) {
                panel.table.getCellEditor().stopCellEditing();
            }
        }
        // Checked on both press and release because platforms differ in which event is the popup
        // trigger.
        if (event.isPopupTrigger()) {
            panel.showContextMenu(event);
        }
    }

    public void mouseReleased(MouseEvent event) {
        if (event.isPopupTrigger()) {
            panel.showContextMenu(event);
        }
    }
}
