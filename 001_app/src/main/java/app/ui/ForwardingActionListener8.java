package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener8
implements ActionListener
{
	private final ProjectMenuBase target;

	/**
	 * Any action on the source opens the diagram properties through the target's controller. The
	 * event itself is not used.
	 */
	public void actionPerformed( java.awt.event.ActionEvent event )
	{
		target.controller.showDiagramProperties();
	}

	ForwardingActionListener8( ProjectMenuBase target )
	{
		this.target = target;
	}
}
