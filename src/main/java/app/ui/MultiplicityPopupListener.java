package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class MultiplicityPopupListener implements PopupMenuListener {
    private final MultiplicityMenu2 controller;

    /**
     * Attaches when the menu opens. Both closing and cancelling schedule a refresh, so either
     * path restores the view.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        this.controller.attach();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        this.controller.refreshLater();
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        this.controller.refreshLater();
    }

    MultiplicityPopupListener(MultiplicityMenu2 controller) {
        this.controller = controller;
    }
}
