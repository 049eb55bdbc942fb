/*
 * Forwards every action event to the owning project tree menu by calling its applyToSelected
 * method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionAdapter implements ActionListener {
	private final ProjectTreeMenu owner;

	public void actionPerformed(ActionEvent event) {
		owner.applyToSelected();
	}

	CommandActionAdapter(ProjectTreeMenu menu) {
		this.owner = menu;
	}
}
