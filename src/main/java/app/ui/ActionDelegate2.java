/*
 * Menu action listener that passes every click on to performAction of the object held in the owner
 * field of the given OptionsMenu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate2 implements ActionListener {

	private final OptionsMenu owner;

	ActionDelegate2(OptionsMenu owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		
		owner.owner.performAction();
	}

}
