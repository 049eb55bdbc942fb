/*
 * Keeps a button on the top edge of a component, with the button's left edge at the component's
 * horizontal midpoint, by reacting only to resize events.
 */
package app.ui;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JButton;

class ButtonCenteringListener implements ComponentListener {
	private final ButtonInternalFrame owner;
	private final JButton button;
	public void componentShown(ComponentEvent e) {
	}
	public void componentHidden(ComponentEvent e) {
	}
	ButtonCenteringListener(ButtonInternalFrame b, JButton button) {
		owner = b;
		this.button = button;
	}
	public void componentMoved(ComponentEvent e) {
	}
	public void componentResized(ComponentEvent e) {
		// Integer division: a 301-pixel-wide component puts the button at x 150, and the button's
		// own width is not subtracted.
		button.setLocation(e.getComponent().getWidth() / 2, 0);
	}
}
