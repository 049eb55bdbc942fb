/*
 * Tells the owner's holder, when it is an ActionHolder, whether the menu is open. Cancelling does
 * nothing here, because hiding the menu follows and clears the flag.
 */
package app.ui;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Listener for menu open/close
 */
class PopupMenuStateListener implements PopupMenuListener {

    private final ActionHandler11 owner;

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        if (owner.holder instanceof ActionHolder) ((ActionHolder) owner.holder).setMenuOpen(true);
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        ((JPopupMenu) e.getSource()).removePopupMenuListener(owner.popupMenu);
        if (owner.holder instanceof ActionHolder) ((ActionHolder) owner.holder).setMenuOpen(false);
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    PopupMenuStateListener(ActionHandler11 actionHandler) {
        owner = actionHandler;
    }
}
