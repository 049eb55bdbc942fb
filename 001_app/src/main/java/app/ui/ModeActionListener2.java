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
		// The mode must be set before refreshing so the view is rebuilt for mode 2.
		owner.setMode(2);
		owner.refreshView();
	}
}
