package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener to process command of selecting mode of class selector dialog
 *
 */
class ModeActionListener2 implements ActionListener
{
	private final ReverseClassSelectorDialog owner;

	ModeActionListener2(ReverseClassSelectorDialog owner)
	{
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The dialog result (2, cancel) is set before the dialog is closed.
		owner.setSpacing(2);
		owner.isSelectedState();
	}
}
