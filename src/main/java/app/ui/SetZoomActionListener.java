/*
 * On each action event, calls setSpacing(2) and then isSelectedState() on the ShapeModelDialog
 * passed to the constructor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetZoomActionListener
	implements ActionListener
{
	/**
	 * A null dialog here makes actionPerformed throw NullPointerException.
	 */
	private final ShapeModelDialog view;

	public void actionPerformed(ActionEvent actionevent)
	{
		// Closes the dialog with result 2, the cancel result.
		view.setSpacing(2);
		view.isSelectedState();
	}

	SetZoomActionListener(ShapeModelDialog classdiagramview)
	{
		view = classdiagramview;
	}
}
