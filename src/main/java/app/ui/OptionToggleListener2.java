package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class OptionToggleListener2 implements ActionListener {

    /**
     * Handles a change to the option flag identified by the menu item.
     * 
     * Toggles the boolean option corresponding to the menu.
     */
    public void actionPerformed(ActionEvent e) 
    {
    	// The event source must be a JCheckBoxMenuItem, otherwise the cast throws.
    	JCheckBoxMenuItem optionMenu = (JCheckBoxMenuItem)e.getSource();
        boolean selected;
        // determine whether menu item is selected
        selected = optionMenu.isSelected();
        // Shows or hides column 5 of the owner's table; the check box was set from its state.
        this.owner.owner.toggleColumn(5);
    }

	OptionToggleListener2(ColumnMenuMouseListener owner) {
		this.owner = owner;
	}

	private final ColumnMenuMouseListener owner;


}
