/*
 * Clears the button's popupVisible flag and repaints the button whenever its popup hides, whether
 * it closes normally or is canceled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Popup listener of a dropdown button: when its popup closes, a pending delayed show is dropped
 * and the button is repainted.
 */
class DropdownPopupListener implements PopupMenuListener {
	private final PopupDropdownButton button;

	DropdownPopupListener(PopupDropdownButton button) {
		this.button = button;
	}

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		button.popupVisible = false;
		button.repaint();
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
		// A cancel is handled like a normal close, so the flag is reset either way.
		popupMenuWillBecomeInvisible(e);
	}
}
