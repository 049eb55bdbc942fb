package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Attaches the menu to its model when the popup opens. Closing and cancelling both update
 * from the model again.
 */
class PopupMenuHandler3 implements PopupMenuListener {

	private final PseudoStateMenu target;

	public void popupMenuWillBecomeVisible(PopupMenuEvent popupmenuevent) {
		target.attachToModel();
	}

	public void popupMenuWillBecomeInvisible(PopupMenuEvent popupmenuevent) {
		target.updateFromModel();
	}

	public void popupMenuCanceled(PopupMenuEvent popupmenuevent) {
		target.updateFromModel();
	}

	PopupMenuHandler3(PseudoStateMenu target) {
		this.target = target;
	}
}
