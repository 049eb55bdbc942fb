/*
 * Handles a menu action by inserting the popup menu's role after the selected item in its context.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener10 implements ActionListener{
	private final SequenceInputPopupMenu menu;

	ExecuteActionListener10(SequenceInputPopupMenu menu){
		// Applies the menu's role to its context.
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent event){
		// Context and role are read at each click, not stored when built.
		menu.context.insertAfterSelected(menu.role);
	}
}
