/*
 * Forwards popup-menu lifecycle events to the owning ClassPopupMenu: refreshDiagram just before
 * the menu appears, and showDiagramLater when it hides or is cancelled, so both closing paths end
 * in the same call.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupMenuHandler4
    implements PopupMenuListener {

    private final ClassPopupMenu owner;

    PopupMenuHandler4(ClassPopupMenu owner) {
        this.owner = owner;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent evt) {
        owner.refreshDiagram();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent evt) {
        owner.showDiagramLater();
    }

    public void popupMenuCanceled(PopupMenuEvent evt) {
        owner.showDiagramLater();
    }

}
