/*
 * Action listener that answers every action by calling undo on the edit menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeListener2 implements ActionListener {
	private final EditMenu menu;
	public void actionPerformed(ActionEvent event) {
		menu.undo();
	}
	InvokeListener2(EditMenu menu) {
		this.menu = menu;
	}
}
