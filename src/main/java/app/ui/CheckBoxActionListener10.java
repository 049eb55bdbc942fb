/*
 * On each action, copies the PaneViewMenu's properties button selection into its model's enabled
 * flag.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CheckBoxActionListener10 implements ActionListener {

	private final PaneViewMenu owner;

	public void actionPerformed(ActionEvent e) {
		owner.model.setEnabled(owner.propertiesButton.isSelected());
	}

	CheckBoxActionListener10(PaneViewMenu adaptee) {
		this.owner = adaptee;
	}
}
