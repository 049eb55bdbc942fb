/*
 * Refreshes the owning project menu's controller on each action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener13 implements ActionListener {
	private final ProjectMenu2 owner;

	public void actionPerformed(ActionEvent ev) {
		owner.controller3.refresh();
	}

    RefreshListener13(ProjectMenu2 owner) {
        this.owner = owner;
    }


}
