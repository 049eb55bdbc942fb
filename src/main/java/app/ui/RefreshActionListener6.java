/*
 * Action listener that resets the editor of the given UseCaseDescriptionPanel each time the action
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener6 implements ActionListener {

	private final UseCaseDescriptionPanel owner;

	RefreshActionListener6(UseCaseDescriptionPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		owner.resetEditor();
	}

}
