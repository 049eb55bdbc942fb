/*
 * Forwards each action on its check menu item to the subsystem menu, passing the item's selected
 * state as read when the event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SubsystemMenuToggleListener implements ActionListener {
	private final SubsystemMenu menu;
    private final CheckMenuItem item;
    
    SubsystemMenuToggleListener(SubsystemMenu menu, CheckMenuItem item) {
    	this.menu = menu;
    	this.item = item;
    }
    
	public void actionPerformed(ActionEvent e) {
		boolean value = item.isSelected();
		menu.applyDiagramVisible(value);
	}
}
