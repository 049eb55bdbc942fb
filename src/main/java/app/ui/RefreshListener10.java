/*
 * On any action event, calls refresh on the owning ProjectMenu2's controller3.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener10 implements ActionListener {
	private final ProjectMenu2 owner;

	RefreshListener10(ProjectMenu2 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent evt) {
		owner.controller3.refresh();
	}
}
