/*
 * Forwards each action event to the owning TransparencyPanel by calling applyTextValue, ignoring
 * the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder11 implements ActionListener {
	private final TransparencyPanel owner;

	ActionForwarder11(TransparencyPanel owner) {
		this.owner = owner;
	}
	public void actionPerformed(ActionEvent event) {
		owner.applyTextValue();
	}
}
