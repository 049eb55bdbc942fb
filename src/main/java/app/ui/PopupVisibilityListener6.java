/*
 * Mirrors popup visibility into the owner's pending flag: true while the popup is about to show,
 * false when it is about to hide. A cancel alone changes nothing.
 */
package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener6 implements PopupMenuListener {

	private final FlowEventTableEditor owner;

	PopupVisibilityListener6(FlowEventTableEditor owner) {
		this.owner = owner;
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
		owner.pending = true;
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
		owner.pending = false;
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent event) {
	}
}
