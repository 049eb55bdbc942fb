package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetActionListener6 implements ActionListener
{

	private final AlignShapesDialogPanel owner;

	/**
	 * Method actionPerformed
	 *
	 * @param    e                   an ActionEvent
	 *
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Cleared before closing so the panel reads as not cancelled once the dialog closes.
		owner.cancelled = false;
		owner.isSelectedState();
	}

	/**
	 * Creates the listener for the given panel
	 */
	ResetActionListener6(AlignShapesDialogPanel panel)
	{
		owner = panel;
	}
}
