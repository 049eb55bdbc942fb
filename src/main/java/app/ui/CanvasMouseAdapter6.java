/*
 * Drives dragging of a grip component: a press stores the press point as the owner's drag origin
 * and starts dragging through its handler, a release ends it, and hovering shows a move cursor
 * until the pointer leaves.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasMouseAdapter6 extends MouseAdapter {
	private final GripComponent owner;

	/**
	 * Only double or higher click counts move the popup back next to its anchor.
	 */
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() > 1)
			owner.handler.positionNearAnchor();
	}

	public void mouseEntered(MouseEvent e) {
		owner.setCursor(new Cursor(Cursor.MOVE_CURSOR));
	}

	public void mouseExited(MouseEvent e) {
		owner.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void mousePressed(MouseEvent e) {
		owner.dragOrigin = e.getPoint();
		owner.handler.startDragging();
	}

	public void mouseReleased(MouseEvent e) {
		owner.handler.endDragging();
	}

	CanvasMouseAdapter6(GripComponent owner) {
		this.owner = owner;
	}
}
