/*
 * An action listener that moves the selected entry of its OperationsPanel up on every action event
 * and ignores the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener24 implements ActionListener
{
	private final OperationsPanel owner;
	
	@Override public void actionPerformed(ActionEvent e)
	{
		owner.moveSelectedUp();
	}
	
	ForwardingActionListener24(OperationsPanel operationsPanel)
	{
		owner = operationsPanel;
	}
}
