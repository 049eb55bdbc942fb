package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that forwards the add-operation command
 * to its owning OperationsPanel when triggered.
 */
class RunActionListener implements ActionListener {
	private final OperationsPanel owner;

	/**
	 * Every action adds an operation; the event's details are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		owner.addOperation();
	}

	RunActionListener(OperationsPanel owner) {
		this.owner = owner;
	}
}
