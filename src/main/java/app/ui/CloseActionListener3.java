/*
 * Action handler that forwards every action event to its owning ArgumentsPanel by calling
 * addArgument.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseActionListener3 implements ActionListener {
	private final ArgumentsPanel owner;

	public void actionPerformed(ActionEvent event) {
		owner.addArgument();
	}

	CloseActionListener3(ArgumentsPanel owner) {
		this.owner = owner;
	}
}
