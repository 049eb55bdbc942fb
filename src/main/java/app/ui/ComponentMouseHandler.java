/*
 * Passes mouse events from a component to its owner: presses and releases go to handlePopup, and
 * enter and exit go to the popup handler as drag and release.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ComponentMouseHandler extends MouseAdapter {
	private final PopupComponent owner;

	@Override
	public void mouseReleased(MouseEvent me) {
		owner.handlePopup(me);
	}

	ComponentMouseHandler(PopupComponent owner) {
		this.owner = owner;
	}

	@Override
	public void mouseExited(MouseEvent me) {
		// Enter and exit are dropped when no popup handler is set.
		if (owner.popupHandler != null) {
			owner.popupHandler.handleRelease(me);
		}
	}

	@Override
	public void mouseEntered(MouseEvent me) {
		if (owner.popupHandler != null) {
			owner.popupHandler.handleDrag(me);
		}
	}

	@Override
	public void mousePressed(MouseEvent me) {
		owner.handlePopup(me);
	}
}
