/*
 * Forwards every action event to selectInDiagram on the menu given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Controller implements ActionListener
{
	private final ModelMenu2 target;
	
	Controller(ModelMenu2 menu)
	{
		target = menu;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		target.selectInDiagram();
	}

}
