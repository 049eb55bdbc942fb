package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that sends a new 300x300 message to the server.
 */
class OpenWindowListener implements ActionListener {

	OpenWindowListener(ServerFrame target) {
		this.target = target;
	}

	/**
	 * A new 300x300 message is built on every click, so no message object is shared between sends.
	 */
	public void actionPerformed(ActionEvent e) {
		ImageMessage message;

		message = new ImageMessage();
		message.setDimensions(300, 300);

		target.server.send(message);
	}

	/**
	 * The target to act upon.
	 */
	private final ServerFrame target;
}
