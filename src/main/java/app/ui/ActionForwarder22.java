/*
 * Forwards every action event to the menu's openFilterDialog, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder22 implements ActionListener {
	private final TreeFilterMenu handler;

	public void actionPerformed(ActionEvent e) {
		handler.openFilterDialog();
	}
    
	ActionForwarder22(TreeFilterMenu handler){
		this.handler=handler;
	}
	
}
