/*
 * Action listener that calls print() on the controller field of the ToolsMenu2 given to its
 * constructor, for each action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TriggerActionListener implements ActionListener
{
	private final ToolsMenu2 owner;
    /**
     * Any action event triggers the owner's controller.
     */
    public void actionPerformed(ActionEvent e)
	{
		owner.controller.print();
	}
	TriggerActionListener( ToolsMenu2 owner)
	{
		this.owner = owner;
	}	
}
