/*
 * Calls CodeStylePanel2.applyToModel on every event. Neither the event's source nor the check
 * box's selection is passed on.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Automatic Include Generation" check box listener of the C++ code style panel: the change is
 * applied to the preview at once.
 */
class ActionDelegate18 implements ActionListener {
	private final CodeStylePanel2 owner;

	ActionDelegate18(CodeStylePanel2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.applyToModel();
	}
}
