package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ClosingListener extends WindowAdapter {
	private final ActivationWizard owner;

	/**
	 * Closing the window from its frame calls fireListenersOnB on the wizard.
	 */
	public void windowClosing(WindowEvent e) {
		owner.fireListenersOnB();
	}

	ClosingListener(ActivationWizard owner) {
		this.owner = owner;
	}
}
