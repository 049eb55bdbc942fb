package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener8 implements ActionListener
{
	ButtonActionListener8(DiagramSyncPanel owner)
	{
		this.owner = owner;
	}

	/**
	 * Calls removeSelected on the owning panel; the event is ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		owner.removeSelected();
	}

	private final DiagramSyncPanel owner;
}
