/*
 * Forwards every action event to the owning DiagramToolbar's selectSynchronize, ignoring the
 * event's own details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener6 implements ActionListener {

	private final DiagramToolbar owner;

	public void actionPerformed(ActionEvent evt) {
		owner.selectSynchronize();
	}

	CommandActionListener6(DiagramToolbar panel) {
		owner = panel;
	}

}
