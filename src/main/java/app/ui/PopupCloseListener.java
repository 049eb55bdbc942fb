/*
 * When an icon button's popup closes, this unregisters the button's popup listener and clears its
 * popup-visible flag. It then repaints the button so it shows the new state.
 */
package app.ui;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupCloseListener implements PopupMenuListener {
	PopupCloseListener(final IconButton2 button) {
		owner = button;
	}

	private final IconButton2 owner;

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		((JPopupMenu)e.getSource()).removePopupMenuListener(owner.popupListener);
		owner.popupVisible = false;
		owner.repaint();
	}
	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
