package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitAction2 implements ActionListener {
	private final ProjectToolBar owner;

	CommitAction2(ProjectToolBar owner) {
		this.owner = owner;
	}

	/**
	 * Each action commits through the owning toolbar's save button.
	 */
	public void actionPerformed(ActionEvent ae) {
		owner.getSaveButton().commit();
	}
}
