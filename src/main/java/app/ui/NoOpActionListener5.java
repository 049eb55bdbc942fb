/*
 * An action listener bound to a ViewToolBar; actionPerformed ignores every event it receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener5 implements ActionListener
{
	private final ViewToolBar owner;

	public void actionPerformed(ActionEvent e)
	{
	}

	NoOpActionListener5(ViewToolBar viewtoolbar)
	{
		owner = viewtoolbar;
	}
}
