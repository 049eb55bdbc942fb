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
        boolean flag;
        // determine whether menu item is selected
        flag = optionMenu.isSelected();
        // Copies the check box state into option 5 of the owner's owner's options.
        this.owner.owner.options.setOption(5, flag);
    }

	OptionToggleListener2(ColumnMenuMouseListener owner) {
		this.owner = owner;
	}

	private final ColumnMenuMouseListener owner;


}
