package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener8
implements ActionListener
{
	private final ProjectMenuBase target;

	/**
	 * File > Save Project as...: any action on the source saves the project under a new name through
	 * the target's controller. The event itself is not used.
	 */
	public void actionPerformed( java.awt.event.ActionEvent event )
	{
		target.controller.saveProjectAs();
	}

	ForwardingActionListener8( ProjectMenuBase target )
	{
		this.target = target;
	}
}
