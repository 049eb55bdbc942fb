/*
 * Sends every action event from the component it is registered on to the owning PropertyPanel's
 * applyChanges, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate14 implements ActionListener {

	private final PropertyPanel owner;

	public void actionPerformed(ActionEvent e) {
		owner.applyChanges();
	}

	ActionDelegate14(PropertyPanel adaptee) {
		this.owner = adaptee;
	}
}
