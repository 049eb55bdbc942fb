package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewActivityDiagramListener implements ActionListener {
	private final ClassPopupMenu owner;

	NewActivityDiagramListener(ClassPopupMenu clspm) {
		owner = clspm;
	}

	/**
	 * Sends a request for a new "ActivityDiagram" to the popup's controller.
	 */
	public void actionPerformed(ActionEvent event) {
		SendToNewDiagramEvent e = new SendToNewDiagramEvent(owner.controller, "ActivityDiagram");
		owner.controller.handleEvent(e);
	}
}
