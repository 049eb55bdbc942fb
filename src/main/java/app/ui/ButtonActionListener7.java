/*
 * Forwards a button click to the popup menu it adapts, whose context appends the menu's role at
 * its end.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener7 implements ActionListener {
	ButtonActionListener7(SequenceInputPopupMenu adaptee) {
		this.adaptee = adaptee;
	}

	private final SequenceInputPopupMenu adaptee;

	public void actionPerformed(ActionEvent ae) {
		adaptee.context.insertAtEnd(adaptee.role);
	}
}
