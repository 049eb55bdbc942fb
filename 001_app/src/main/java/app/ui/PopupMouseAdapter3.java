package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter3 extends MouseAdapter {
    private final SortableTablePanel owner;

    public void mousePressed(MouseEvent mouseEvent) {
        // A press on anything but the table clears the table selection and notifies the owner.
        if (!owner.table.equals(mouseEvent.getSource())) {
            owner.table.clearSelection();
            owner.onSelectionCleared();
        }
        // Popup trigger is checked on both press and release, since platforms differ on which
        // event carries it.
        if (mouseEvent.isPopupTrigger()) {
            owner.showPopup(mouseEvent);
        }
    }

    PopupMouseAdapter3(SortableTablePanel sortableTablePanel) {
        owner = sortableTablePanel;
    }

    public void mouseReleased(MouseEvent mouseEvent) {
        if (mouseEvent.isPopupTrigger()) {
            owner.showPopup(mouseEvent);
        }
    }
}
