/*
 * Keeps a ClassSelectionMenu in step with its popup: registerMenu runs as the popup is about to
 * show, and refreshClassList runs whether it hides normally or is cancelled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupMenuHandler2 implements PopupMenuListener {
    private final ClassSelectionMenu owner;

    PopupMenuHandler2(ClassSelectionMenu owner) {
        this.owner = owner;
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        owner.registerMenu();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        owner.refreshClassList();
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        owner.refreshClassList();
    }
}
