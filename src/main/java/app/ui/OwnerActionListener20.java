/*
 * Calls the attributes panel's editAttribute for each action event, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerActionListener20 implements ActionListener {
	private final AttributesPanel owner;

	OwnerActionListener20(AttributesPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		this.owner.editAttribute();
	}
}
