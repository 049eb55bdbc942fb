/*
 * Action listener that calls removeSelected on its owning AttributesPanel whenever any action
 * event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClickHandler implements ActionListener {
	private final AttributesPanel owner;


	ClickHandler(AttributesPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		owner.removeSelected();
	}
}
