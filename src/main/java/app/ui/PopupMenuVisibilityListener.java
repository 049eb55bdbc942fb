package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Keeps the sub-activity list current around the popup's lifetime.
 */
class PopupMenuVisibilityListener implements PopupMenuListener {
     private final SubActivityComboBox owner;

    PopupMenuVisibilityListener(SubActivityComboBox owner) {
        this.owner = owner;
    }

    /**
     * Refreshes the entries before they are shown.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        owner.updateDisplay();
    }

    /**
     * This method gets called when the popup menu is hidden
     * @param e a PopupMenuEvent
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        owner.scheduleRefresh();
    }

    /**
     * A cancel also schedules a refresh, just as hiding does.
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.scheduleRefresh();
    }
}
