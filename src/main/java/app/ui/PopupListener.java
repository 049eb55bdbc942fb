package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * This listener forwards popups to the context menu
 */
class PopupListener implements PopupMenuListener {
    private final UseCaseContextMenu owner;

    /**
     * Constructor
     */
    PopupListener(UseCaseContextMenu owner) {
        // store parameter
        this.owner = owner;
    }

    /**
     * forwards to context menu
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // Runs before the menu shows.
        owner.notifyEditor();
    }

    /**
     * forwards to context menu
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // Both hiding and cancelling schedule a refresh, so a closed menu always triggers one.
        owner.scheduleRefresh();
    }

    /**
     * forwards to context menu
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.scheduleRefresh();
    }
}
