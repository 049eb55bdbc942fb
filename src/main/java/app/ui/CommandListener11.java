/*
 * Asks the SendDialogPanel passed in at construction to resend on every action event it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;

class CommandListener11 implements java.awt.event.ActionListener
{
	private final SendDialogPanel target;
	public void actionPerformed(ActionEvent p1)
	{
		target.resend();
	}

	CommandListener11(SendDialogPanel p1)
	{
		super();
		target = p1;
	}
}
