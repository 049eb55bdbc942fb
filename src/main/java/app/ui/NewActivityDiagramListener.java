package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewActivityDiagramListener implements ActionListener {
	private final ClassPopupMenu owner;

	NewActivityDiagramListener(ClassPopupMenu clspm) {
		owner = clspm;
	}

	/**
	 * Sends a request for a new "ActivityDiagram" through the popup's element.
	 */
	public void actionPerformed(ActionEvent event) {
		SendToNewDiagramEvent e = new SendToNewDiagramEvent(owner.element, "ActivityDiagram");
		owner.element.fireTypedChange(e);
	}
}
