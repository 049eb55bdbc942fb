/*
 * Forwards every action event to the owning wizard's goBack, ignoring the event's source and
 * command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Back button of the activation wizard: goes one page back.
 */
class CommandRelay implements ActionListener {
	private final ActivationWizard owner;

	CommandRelay(ActivationWizard owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.goBack();
	}
}
