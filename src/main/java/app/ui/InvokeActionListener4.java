/*
 * Forwards every action event to the owning WebBrowserPanel's goForward, ignoring the event's own
 * details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener4 implements ActionListener {

	private final WebBrowserPanel owner;

	InvokeActionListener4(WebBrowserPanel panel) {
		owner = panel;
	}

	public void actionPerformed(ActionEvent evt) {
		owner.goForward();
	}

}
