package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Registers the owner with the model when the popup shows, and refreshes it when the popup
 * hides. A cancel can trigger refreshFromModel twice.
 */
class PopupVisibilityListener5 implements PopupMenuListener {
    private final ElementPopupMenu2 owner;

    PopupVisibilityListener5(ElementPopupMenu2 owner) {
        this.owner = owner;
    }

    public void popupMenuCanceled(PopupMenuEvent event) {
        owner.refreshFromModel();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        owner.refreshFromModel();
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        owner.registerWithModel();
    }
}
