/*
 * On any action, calls perform on the menu's controller3, read when the event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PerformActionListener implements ActionListener {
	private final ProjectMenu2  menu ;

	PerformActionListener(ProjectMenu2  menu) {
		super();
		this.menu = menu ;
	}

	public void actionPerformed(ActionEvent action) {
		menu.controller3.perform();
	}
}
