/*
 * When the popup hides, detaches the button's popup listener from the menu, clears the button's
 * armed flag and repaints it.
 */
package app.ui;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupHideListener2 implements PopupMenuListener {
    PopupHideListener2(ToolbarActionButton button) {
        this.button = button;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        ((JPopupMenu) e.getSource()).removePopupMenuListener(button.popupListener);
        button.armed = false;
        button.repaint();
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    private final ToolbarActionButton button;
}
