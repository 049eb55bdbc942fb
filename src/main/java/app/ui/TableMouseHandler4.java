/*
 * Routes mouse events on the attributes panel to its table, its specification button and its popup
 * menu.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse handling for the attributes table: double-click presses the
 * specification button, the popup trigger shows the popup menu.
 */
class TableMouseHandler4 extends MouseAdapter {
    private final AttributesPanel owner;

    public void mouseClicked(MouseEvent event) {
        if (event.getClickCount() > 1) {
            owner.specButton.doClick();
        }
    }

    TableMouseHandler4(AttributesPanel panel) {
        owner = panel;
    }

    public void mousePressed(MouseEvent event) {
        // A press on any component other than the table clears the table's selection and stops a
        // running cell edit, keeping the edited value.
        if (!(owner.table).equals(event.getComponent())) {
            (owner.table).clearSelection();
            if ((owner.table).isEditing()) {
                (owner.table).getCellEditor().stopCellEditing();
            }
        }
        // The popup trigger is checked on both press and release because platforms differ in which
        // of the two events carries it.
        if (event.isPopupTrigger()) {
            owner.showPopupMenu(event);
        }
    }

    public void mouseReleased(MouseEvent event) {
        if (event.isPopupTrigger()) {
            owner.showPopupMenu(event);
        }
    }
}
