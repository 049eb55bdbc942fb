/*
 * Forwards every action event it receives to the export dialog's openHelp method and ignores the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder27 implements ActionListener {
	private final DiagramExportDialog owner;

	public void actionPerformed(ActionEvent e) {
		owner.openHelp();
	}

	ActionForwarder27(DiagramExportDialog diagramExportDialog) {
		owner = diagramExportDialog;
	}
}
