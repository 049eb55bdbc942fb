package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetButtonListener2 implements ActionListener {
	private final LayoutConfigPanel owner;

	/**
	 * Resets the config panel on each click; owner.configPanel must be set.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.configPanel.reset();
	}

	ResetButtonListener2(LayoutConfigPanel owner) {
		this.owner = owner;
	}
}
