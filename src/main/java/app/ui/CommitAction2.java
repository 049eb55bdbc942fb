/*
 * Forwards a toolbar button press to the owning toolbar's frame, which prints the diagram.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitAction2 implements ActionListener {
	private final ProjectToolBar owner;

	CommitAction2(ProjectToolBar owner) {
		this.owner = owner;
	}

	/**
	 * Print button.
	 */
	public void actionPerformed(ActionEvent ae) {
		// The frame is looked up on every press rather than stored when the listener is built.
		owner.getFrame().printDiagram();
	}
}
