/*
 * Mirrors a popup menu's visibility into the shared owner.target.hidden flag: the flag is set to
 * true just before the popup appears and back to false just before it disappears.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Keeps owner.target.popupVisible matching the popup's visibility; a cancel changes nothing here.
 */
class PopupVisibilityListener13 implements PopupMenuListener {
	private final GlobalMouseListener owner;

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		owner.target.hidden = true;
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		owner.target.hidden = false;
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}

	PopupVisibilityListener13(GlobalMouseListener owner) {
		this.owner = owner;
	}
}
