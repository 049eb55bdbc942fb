/*
 * Routes mouse input on a ModelTree5: a double click activates the selection at the click point.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasMouseListener3 extends MouseAdapter {
	public void mouseClicked(MouseEvent e) {
		// A double click activates the selected node.
		if (e.getClickCount() > 1) {
			owner.activateSelection(e.getPoint());
		}
	}

	/**
	 * In AWT isMetaDown is true for the right mouse button, so a right-button release opens the
	 * popup at that point.
	 */
	public void mouseReleased(MouseEvent e) {
		if (e.isMetaDown()) {
			owner.showPopup(e.getPoint());
		}
	}

	CanvasMouseListener3(ModelTree5 owner) {
		this.owner = owner;
	}

	private final ModelTree5 owner;
}
