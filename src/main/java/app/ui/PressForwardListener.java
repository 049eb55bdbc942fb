/*
 * Forwards every mouse press to the transparency panel's arrow-click handler, passing the event
 * unchanged.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PressForwardListener extends MouseAdapter {
	private final TransparencyPanel panel;

	public void mousePressed(MouseEvent event) {
		this.panel.onArrowClick(event);
	}

	PressForwardListener(TransparencyPanel panel) {
		this.panel = panel;
	}
}
