package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupActionListener implements ActionListener {
	private final ProjectMenuBase owner;

	/**
	 * Opens a new class diagram through the owner's controller on every action and ignores the event.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.controller.enableClassDiagram();
	}

	SetupActionListener( ProjectMenuBase parent) {
		owner = parent;
	}

}
