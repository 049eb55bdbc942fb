/*
 * Relays popup visibility to the owner: notifyChanged before the menu shows, and refreshView when
 * it hides or is cancelled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupMenuAdapter implements PopupMenuListener {
    private final DiagramPopupMenu3 owner;

    PopupMenuAdapter(DiagramPopupMenu3 owner) {
        this.owner = owner;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent) {
        owner.notifyChanged();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent) {
        owner.refreshView();
    }

    /**
     * A cancel is handled like a hide, so the owner refreshes either way.
     */
    public void popupMenuCanceled(PopupMenuEvent popupMenuEvent) {
        owner.refreshView();
    }
}
