/*
 * Asks the attribute editor panel to add an attribute each time an action event fires, ignoring
 * the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetActionListener4 implements ActionListener {

	private final AttributeEditorPanel target;

	TargetActionListener4(AttributeEditorPanel target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.addAttribute();
	}
}
