/*
 * Passes popup events to the owning menu: showing calls hideMenu, and closing or cancelling calls
 * updateSelection.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Forwards popup menu events to the owner.
 *
 */
class PopupMenuForwarder implements PopupMenuListener {
    private final ActivityPopupMenu owner;

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        owner.hideMenu();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        owner.updateSelection();
    }

    /**
     * A cancel also updates the selection, as a normal close does.
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.updateSelection();
    }
    
    PopupMenuForwarder(ActivityPopupMenu owner) {
        this.owner = owner;
    }
}
