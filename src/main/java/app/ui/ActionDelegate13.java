/*
 * Calls ActivationWizard.fireStart on every event and checks no state, so when the button may be
 * clicked is decided by whatever enables it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Finish button of the activation wizard (enabled once the key was sent or imported): tells the
 * wizard's listeners to start.
 */
class ActionDelegate13 implements ActionListener {
	private final ActivationWizard owner;

	ActionDelegate13(ActivationWizard owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.fireStart();
	}
}
