/*
 * Popup menu listener that calls the owning MultiplicityMenu when its menu is about to show, hide
 * or be cancelled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The menu listens to its link's multiplicity while it is open; on hide or cancel it stops
 * listening (later, on the event thread).
 */
class PopupMenuHandlerListener implements PopupMenuListener {
    private final MultiplicityMenu owner;

    PopupMenuHandlerListener(MultiplicityMenu owner) {
        this.owner = owner;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // detachMultiplicity is called as the menu is about to appear, before the user can pick an
        // entry.
        owner.detachMultiplicity();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // Hide and cancel both end in refreshMultiplicity. Swing can report a cancel and then a
        // hide for the same close, so this may run twice.
        owner.refreshMultiplicity();
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.refreshMultiplicity();
    }
}
