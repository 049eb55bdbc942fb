package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetZoomActionListener
	implements ActionListener
{
	private final ShapeModelDialog view;

	public void actionPerformed(ActionEvent actionevent)
	{
		// Sets the zoom, then refreshes so the view redraws at the new level.
		view.setZoom(2);
		view.refresh();
	}

	SetZoomActionListener(ShapeModelDialog classdiagramview)
	{
		view = classdiagramview;
	}
}
