package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomActionListener2 implements ActionListener
{
	public void actionPerformed(ActionEvent evt)
	{
		// The cancel result 2 is set before the dialog closes.
		owner.setSpacing(2);
		owner.isSelectedState();
	}

	private final ImportPanel owner;

	ZoomActionListener2(ImportPanel owner)
	{
		this.owner = owner;
	}
}
