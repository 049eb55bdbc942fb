/*
 * Forwards any action event to navigateBack on the frame given at construction, and ignores the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener37 implements ActionListener
{
	private final LearningCenterFrame target;

	DelegatingActionListener37(LearningCenterFrame target)
	{
		this.target = target;
	}

	public void actionPerformed(ActionEvent e)
	{
		target.navigateBack();
	}
}
