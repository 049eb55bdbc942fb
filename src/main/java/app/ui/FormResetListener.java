/*
 * Listener that hands an action to FormDiagramDialog's onReset; it keeps only the dialog given to
 * its constructor.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FormResetListener
	implements ActionListener
{
	private final FormDiagramDialog owner;


	public void actionPerformed(ActionEvent actionevent)
	{
		// Passes the event through to onReset unchanged.
		owner.onReset(actionevent);
	}

	FormResetListener(FormDiagramDialog formdiagramdialog)
	{
		owner = formdiagramdialog;
	}
}
