/*
 * Mouse-motion listener that makes a list's selection follow the pointer. Hovering over a row
 * selects it, and an index below zero clears the selection.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListHoverHandler extends MouseMotionAdapter {
    private final ClassSelectionMenu menu;
    private final JList list;

    public void mouseMoved(MouseEvent mouseEvent) {
        int locationToIndex = this.list.locationToIndex(mouseEvent.getPoint());
        // JList.locationToIndex returns -1 for an empty list. Points past the last row map to the
        // nearest index, so they select that row rather than clearing.
        if (locationToIndex < 0) {
            this.list.clearSelection();
        } else {
            this.list.setSelectedIndex(locationToIndex);
        }
    }

    ListHoverHandler(ClassSelectionMenu classSelectionMenu, JList jList) {
        this.menu = classSelectionMenu;
        this.list = jList;
    }
}
