/*
 * Keeps the owner in step with its popup: the owner refreshes at once just before the popup shows,
 * and schedules a later refresh when the popup hides or is canceled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class ComboPopupListener implements PopupMenuListener {
    private final ModelPopupMenu4 owner;

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        owner.refresh();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        owner.refreshLater();
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.refreshLater();
    }

    /**
     * ComboPopupListener constructor.
     * 
     * @param owner
     *            the owner notified of popup changes
     */
    ComboPopupListener( ModelPopupMenu4 owner ) {
        super();
        this.owner = owner;
    }
}
