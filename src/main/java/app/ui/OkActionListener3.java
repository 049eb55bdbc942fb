/*
 * Calls applyChanges on the owning UseCaseSchedulingPanel whenever the registered component fires
 * an action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkActionListener3 implements ActionListener {
	private final UseCaseSchedulingPanel owner;

	public void actionPerformed(ActionEvent actionevent) {
		owner.applyChanges();
	}

	OkActionListener3(UseCaseSchedulingPanel owner) {
		this.owner = owner;
	}
}
