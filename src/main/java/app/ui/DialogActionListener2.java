/*
 * Passes each action event to the owning plugin panel's showSelectedDetails method; the event
 * object is never read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionListener2 implements ActionListener
{
	private final PluginPanel owner;

	public void actionPerformed(ActionEvent e)
	{
		owner.showSelectedDetails();
	}
	
	DialogActionListener2(PluginPanel outer)
	{
		this.owner = outer;
	}
}
