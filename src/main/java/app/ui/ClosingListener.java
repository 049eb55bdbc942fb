package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ClosingListener extends WindowAdapter {
	private final ActivationWizard owner;

	/**
	 * Closing the window from its frame closes the wizard (closeWizard).
	 */
	public void windowClosing(WindowEvent e) {
		owner.closeWizard();
	}

	ClosingListener(ActivationWizard owner) {
		this.owner = owner;
	}
}
