/*
 * Action listener on a UseCaseSchedulingPanel that calls the panel's showHelp on every action,
 * ignoring the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Help button of the use case scheduling panel: shows the panel's help.
 */
class ExportScheduleAction implements ActionListener {
	private final UseCaseSchedulingPanel owner;

	ExportScheduleAction(UseCaseSchedulingPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.showHelp();
	}
}
