/*
 * Action listener that calls submit on the owning edit menu's controller2 whenever an action
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SubmitActionListener2 implements ActionListener {
	private final EditMenu3 owner;

	SubmitActionListener2(EditMenu3 owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent evt){
		this.owner.controller2.submit();
	}
}
