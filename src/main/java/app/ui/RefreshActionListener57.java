/*
 * Action handler that calls find on its owning EditMenu for every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener57 implements ActionListener {
	private final EditMenu owner;

	public void actionPerformed(ActionEvent event) {
		owner.find();
	}

	RefreshActionListener57(EditMenu owner) {
		this.owner = owner;
	}
}
