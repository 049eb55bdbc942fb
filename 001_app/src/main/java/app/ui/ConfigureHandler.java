package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the configuration of the owner's diagram view when the action fires.
 */
class ConfigureHandler implements ActionListener {
	private final DiagramView3 owner;


	ConfigureHandler(DiagramView3 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		owner.diagramView.configure();
	}
}
