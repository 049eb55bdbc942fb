/*
 * Mouse listener that opens a table popup menu at the point of a popup gesture.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows a CRC card's table popup menu for the row under the mouse when the popup gesture is made.
 */
class PopupMouseListener extends MouseAdapter {

    private final TablePopupMenu menu;

    PopupMouseListener(TablePopupMenu menu) {
        this.menu = menu;
    }

    public void mousePressed(MouseEvent e) {
        // The popup trigger comes on press on some platforms and on release on others, so both
        // events are checked.
        maybeShow(e);
    }

    public void mouseReleased(MouseEvent e) {
        maybeShow(e);
    }

    private void maybeShow(MouseEvent e) {
        if (e.isPopupTrigger()) {
            Component invoker = e.getComponent();
            // The coordinates go in both as x and y and as a Point, so the menu can place itself
            // and also find the row at that point.
            menu.showForRow(invoker, e.getX(), e.getY(), e.getPoint());
        }
    }
}
