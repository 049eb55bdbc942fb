/*
 * Action listener that hides its FindDialog owner whenever an action fires, regardless of the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener5 implements ActionListener
{
	/**
	 * Hides associated FindDialog
	 */
	public void actionPerformed(ActionEvent event)
	{
		owner.hideDialog();
	}

	private final FindDialog owner;

	RefreshActionListener5(FindDialog owner)
	{
		this.owner = owner;
	}
}
