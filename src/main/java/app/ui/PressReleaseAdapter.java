/*
 * Forwards mouse presses to beginDrag and releases to endDrag on the ResizableTable given at
 * construction. Other mouse events do nothing.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressReleaseAdapter extends MouseAdapter {
	private final ResizableTable handler;

	public void mousePressed(MouseEvent mouseevent) {
		handler.beginDrag(mouseevent);
	}

	PressReleaseAdapter(ResizableTable target) {
		handler = target;
	}

	public void mouseReleased(MouseEvent mouseevent) {
		handler.endDrag(mouseevent);
	}
}
