/*
 * Keeps a ClassPickerPopup in step with its popup menu: showing the menu calls select, and both
 * hiding and cancelling call refresh.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener9 implements PopupMenuListener {
    private final ClassPickerPopup owner;

    PopupVisibilityListener9(ClassPickerPopup owner) {
        this.owner = owner;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        owner.select();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        owner.refresh();
    }

    public void popupMenuCanceled(PopupMenuEvent event) {
        owner.refresh();
    }
}
