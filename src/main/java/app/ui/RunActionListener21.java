/*
 * Adapts a Runnable to an action listener: each action event runs it on the calling thread.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener21 implements ActionListener
{
	private final Runnable target;

	public void actionPerformed( ActionEvent ae )
	{
		target.run();
	}

	RunActionListener21( Runnable target )
	{
		this.target = target;
	}
}
