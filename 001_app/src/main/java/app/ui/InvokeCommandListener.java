package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeCommandListener implements ActionListener {
	private final ModelMenu owner;

	/**
	 * Runs whatever command the owner holds at click time, not at construction.
	 */
	public void actionPerformed(ActionEvent event) {
		owner.command.execute();
	}

	InvokeCommandListener(ModelMenu owner) {
		this.owner = owner;
	}
}
