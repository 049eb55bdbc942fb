/*
 * Forwards mouse motion to a ClassifierCompartmentView: drags go to handleDrag, and plain moves go
 * to updateCursor.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class CanvasMouseMotionHandler extends MouseMotionAdapter {
	private final ClassifierCompartmentView canvas;

	CanvasMouseMotionHandler(ClassifierCompartmentView min) {
		super();
		canvas = min;
	}

	public void mouseDragged(MouseEvent e) {
		canvas.handleDrag(e);
	}

	public void mouseMoved(MouseEvent e) {
		canvas.updateCursor(e);
	}
}
