/*
 * Action listener that answers every action event by calling its tool bar's addGenericElement,
 * ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder5 implements ActionListener {
	ActionForwarder5(ModelToolBar toolBar) {
		this.owner = toolBar;
	}

	private final ModelToolBar owner;

	public void actionPerformed(ActionEvent e) {
		this.owner.addGenericElement();
	}
}
