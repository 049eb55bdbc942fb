/*
 * Routes every action event to the owning configuration dialog panel, which then applies its
 * current edit.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionStopAdapter implements ActionListener {
	private final ConfigurationDialogPanel owner;

	public void actionPerformed(ActionEvent event) {
		owner.applyEdit();
	}

	ActionStopAdapter(ConfigurationDialogPanel panel) {
		this.owner = panel;
	}
}
