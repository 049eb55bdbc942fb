/*
 * Reacts to the first resize of a new-project panel by calling its onCancel and removing itself,
 * so later resizes do nothing; show, hide and move events are ignored.
 */
package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class ResizeOnceListener
	implements ComponentListener {
	private final NewProjectPanel panel;

	public void componentShown(ComponentEvent e) {
	}

	public void componentHidden(ComponentEvent e) {
	}

	public void componentMoved(ComponentEvent e) {
	}

	ResizeOnceListener(NewProjectPanel panel) {
		this.panel = panel;
	}

	public void componentResized(ComponentEvent e) {
		panel.onCancel();
		panel.removeComponentListener(this);
	}
}
