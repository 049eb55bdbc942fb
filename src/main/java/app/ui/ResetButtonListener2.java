package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetButtonListener2 implements ActionListener {
	private final LayoutConfigPanel owner;

	/**
	 * Reloads the config panel's stored settings on each click; owner.configPanel must be set.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.configPanel.loadSettings();
	}

	ResetButtonListener2(LayoutConfigPanel owner) {
		this.owner = owner;
	}
}
