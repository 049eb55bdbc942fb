/*
 * Action listener that calls its FormatDialogFactory's applyToTargets on every action event and
 * ignores the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegateActionListener5 implements ActionListener {
	private final FormatDialogFactory owner;

	public void actionPerformed(ActionEvent e) {
		owner.applyToTargets();
	}

	DelegateActionListener5(FormatDialogFactory owner) {
		super();
		this.owner = owner;
	}
}
