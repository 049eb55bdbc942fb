/*
 * Toolbar button listener that opens a new deployment diagram through the toolbar's model,
 * whatever the event holds.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelShowListener implements ActionListener {

	public void actionPerformed(ActionEvent e) {
		// Creates a new deployment diagram through the toolbar's model and ignores the event.
		owner.model.openDeploymentDiagram();
	}

	ModelShowListener(DiagramToolbar toolbar) {
		this.owner = toolbar;
	}

	private final DiagramToolbar owner;
}
