/*
 * Passes every action event to the owning name panel's applyName method; the event itself is never
 * read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener15 implements ActionListener
{
	private final NameElementPanel owner;
				
	CommandActionListener15(NameElementPanel outer)
	{
		this.owner = outer;
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		this.owner.applyName();
	}
}
