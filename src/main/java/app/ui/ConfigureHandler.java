package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Zooms in the active diagram when the action fires (View > Zoom In).
 */
class ConfigureHandler implements ActionListener {
	private final DiagramView3 owner;


	ConfigureHandler(DiagramView3 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		owner.diagramView.open();
	}
}
