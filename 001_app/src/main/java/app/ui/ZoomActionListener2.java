package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomActionListener2 implements ActionListener
{
	public void actionPerformed(ActionEvent evt)
	{
		// The level is set before the refresh so the refresh shows it.
		owner.setZoomLevel(2);
		owner.refreshView();
	}

	private final ImportPanel owner;

	ZoomActionListener2(ImportPanel owner)
	{
		this.owner = owner;
	}
}
