/*
 * Switches the editor panel to layout mode 1 on every action event, whatever the event carries.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegateListener7 implements ActionListener {

	private final EditorPanel target;

	ActionDelegateListener7(EditorPanel target) {
		this.target = target;
	}

	public void actionPerformed(ActionEvent e) {
		target.setLayoutMode(1);
	}
}
