/*
 * Forwards popup menu events to the owning OperationPopupMenu: showing the menu calls
 * registerListener, and hiding or cancelling it calls scheduleRefresh.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupListener2 implements PopupMenuListener {
	private final OperationPopupMenu owner;

	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		owner.registerListener();
	}

	PopupListener2(OperationPopupMenu owner) {
		super();
		this.owner = owner;
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		owner.scheduleRefresh();
	}

	public void popupMenuCanceled(PopupMenuEvent e) {
		owner.scheduleRefresh();
	}

}
