package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Notifies the owner of the status of the popup.
 */
class PopupVisibilityListener14 implements PopupMenuListener {
	private final ModelPopupMenu3 owner;

	PopupVisibilityListener14(ModelPopupMenu3 owner) {
		super();
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		owner.popupShown();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		owner.popupHidden();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuCanceled(PopupMenuEvent e) {
		// A cancelled popup can reach popupHidden through both this callback and
		// popupMenuWillBecomeInvisible, so popupHidden should tolerate repeat calls.
		owner.popupHidden();	
	}

}
