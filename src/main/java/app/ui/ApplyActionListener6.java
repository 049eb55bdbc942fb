/*
 * Forwards every action event to the owning ModelItemMenu's showProperties and ignores the event's
 * contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyActionListener6 implements ActionListener
{
	private final ModelItemMenu owner;

	public void actionPerformed(ActionEvent e)
	{
		owner.showProperties();
	}

	ApplyActionListener6(ModelItemMenu owner)
	{
		this.owner = owner;
	}
}
