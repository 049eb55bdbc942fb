/*
 * A mouse listener that passes only press events to a SliderPanel's handleMouse.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MousePressAdapter extends MouseAdapter {

	private final SliderPanel handler;

	public void mousePressed(MouseEvent e) {
		this.handler.handleMouse(e);
	}

	MousePressAdapter(SliderPanel handler) {
		this.handler = handler;
	}
}
