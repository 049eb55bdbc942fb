package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler4
	implements ActionListener
{
	private final FormDiagramDialog owner;


	public void actionPerformed(ActionEvent actionevent)
	{
		// Passes the event through to onReset unchanged.
		owner.onReset(actionevent);
	}

	ActionHandler4(FormDiagramDialog formdiagramdialog)
	{
		owner = formdiagramdialog;
	}
}
