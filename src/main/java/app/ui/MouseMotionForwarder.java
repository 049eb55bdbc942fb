package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class MouseMotionForwarder implements MouseMotionListener {
	private final DiagramElement3 target;
	/*
	 * @see MouseMotionListener#mouseDragged(MouseEvent)
	 */
	public void mouseDragged(MouseEvent e) {
		target.onMouseHover(e);
	}

	/**
	 * Creates an instance.
	 * @param newTarget The target.
	 */
	MouseMotionForwarder(DiagramElement3 newTarget) {
		target = newTarget;
	}

	/*
	 * @see MouseMotionListener#mouseMoved(MouseEvent)
	 */
	public void mouseMoved(MouseEvent e) {
		target.onMouseRelease(e);
	}
}
