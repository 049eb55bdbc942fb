/*
 * Keeps a classifier menu in step with its popup: the menu registers its listener just before
 * showing, and refreshes once the popup hides or is cancelled.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener2 implements PopupMenuListener {
	private final ClassifierMenu menu;

	public void popupMenuWillBecomeVisible( PopupMenuEvent e) {
		menu.registerListener();
	}

	PopupVisibilityListener2(ClassifierMenu menu) {
		this.menu = menu;
	}

	public void popupMenuWillBecomeInvisible( PopupMenuEvent e) {
		menu.refreshMenu();
	}

	public void popupMenuCanceled( PopupMenuEvent e) {
		menu.refreshMenu();
	}
}
