package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards the copy-message command
 * to its owning ErrorDialogPanel when triggered.
 */
class ActionForwarder2 implements ActionListener {
	private final ErrorDialogPanel owner;

	ActionForwarder2(ErrorDialogPanel owner) {
		this.owner = owner;
	}

	/**
	 * Event details are ignored; every action copies the owner's message.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.copyMessage();
	}
}
