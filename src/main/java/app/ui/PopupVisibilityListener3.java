/*
 * Ties an ActorPopupMenu's refresh calls to its popup visibility. Before showing, refreshSelection
 * runs. Hiding or cancelling each call refreshLater, so if both events fire for one close,
 * refreshLater runs twice.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener3 implements PopupMenuListener {
	private final ActorPopupMenu owner;

	/**
	 * Creates an instance.
	 * @param newOwner The owner.
	 */
	PopupVisibilityListener3(ActorPopupMenu newOwner) {
		owner = newOwner;
	}

	/*
	 * @see PopupMenuListener#popupMenuWillBecomeVisible(PopupMenuEvent)
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		owner.refreshSelection();
	}

	/*
	 * @see PopupMenuListener#popupMenuWillBecomeInvisible(PopupMenuEvent)
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		owner.refreshLater();
	}

	/*
	 * @see PopupMenuListener#popupMenuCanceled(PopupMenuEvent)
	 */
	public void popupMenuCanceled(PopupMenuEvent e) {
		owner.refreshLater();
	}
}
