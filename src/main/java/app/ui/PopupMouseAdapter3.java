/*
 * Shows the sort menu of a sortable table panel on both press and release, because Swing platforms
 * raise the popup trigger on different mouse events.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter3 extends MouseAdapter {
    private final SortableTablePanel owner;

    public void mousePressed(MouseEvent mouseEvent) {
        // A press on anything but the table clears the table selection and stops cell editing.
        if (!owner.table.equals(mouseEvent.getSource())) {
            owner.table.clearSelection();
            owner.refreshView();
        }
        if (mouseEvent.isPopupTrigger()) {
            owner.showSortMenu(mouseEvent);
        }
    }

    PopupMouseAdapter3(SortableTablePanel sortableTablePanel) {
        owner = sortableTablePanel;
    }

    public void mouseReleased(MouseEvent mouseEvent) {
        if (mouseEvent.isPopupTrigger()) {
            owner.showSortMenu(mouseEvent);
        }
    }
}
