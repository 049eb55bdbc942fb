package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Sends drags to the canvas's extendStroke and plain moves to its handleMove, passing each mouse
 * event unchanged.
 */
class DiagramMouseMotionListener implements MouseMotionListener {

	private final FreehandCanvas canvas2;

	public void mouseDragged(MouseEvent e) {
		canvas2.extendStroke(e);
	}

	public void mouseMoved(MouseEvent e) {
		canvas2.handleMove(e);
	}

	DiagramMouseMotionListener(FreehandCanvas canvas) {
		canvas2 = canvas;
	}
}
