/*
 * Mirrors the popup menu's visibility in the popupShowing flag of the mouse listener's target:
 * true before it shows, false before it hides; cancelling leaves the flag as it is.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener10 implements PopupMenuListener {
	private final PopupEventListener panel;
	
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		panel.target.popupShowing=true;
	}

	PopupVisibilityListener10(PopupEventListener listpopupmouselistener) {
		panel=listpopupmouselistener;
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		panel.target.popupShowing=false;
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
	}
}
