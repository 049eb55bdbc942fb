/*
 * Forwards any action event to the edit menu's cut operation and ignores the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditorActionListener2 implements ActionListener 
{
	private final EditMenu target;

	public void actionPerformed(ActionEvent e)
	{
		target.cut();
	}

	EditorActionListener2(EditMenu target)
	{
		this.target = target;
	}
}
