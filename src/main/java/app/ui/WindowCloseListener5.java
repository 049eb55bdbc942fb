/*
 * When the window is closing, asks the owning frame to close its learning center.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener5 extends WindowAdapter
{

	private final LearningCenterFrame owner;

	WindowCloseListener5(LearningCenterFrame owner)
	{
		this.owner = owner;
	}

	public void windowClosing(WindowEvent e)
	{
		owner.closeLearningCenter();
	}

}
