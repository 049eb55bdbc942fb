/*
 * Routes every action event to the owning element table panel, which then deletes its selected
 * entries.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionAdapter2 implements ActionListener {
	private final ElementTablePanel owner;

	public void actionPerformed(ActionEvent event) {
		owner.deleteSelected();
	}

	ActionAdapter2(ElementTablePanel panel) {
		this.owner = panel;
	}
}
