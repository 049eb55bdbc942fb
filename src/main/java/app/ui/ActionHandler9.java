/*
 * Action listener that calls cancelAndClose on the selection dialog it was built with whenever an
 * action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHandler9 implements ActionListener
{
	private final SelectionDialog target;
	
	ActionHandler9(SelectionDialog dialog)
	{
		target = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		target.cancelAndClose();
	}
}
