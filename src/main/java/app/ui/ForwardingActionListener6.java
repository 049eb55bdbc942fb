/*
 * Action listener that, on any action event, calls removeSelected on the InternalTransitionsPanel
 * it was built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener6 implements ActionListener {
	private final InternalTransitionsPanel owner;

	ForwardingActionListener6(InternalTransitionsPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		this.owner.removeSelected();
	}
}
