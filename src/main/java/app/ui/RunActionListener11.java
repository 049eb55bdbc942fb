/*
 * Forwards every action to the operation chooser's repaintIfValid and never reads the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener11
 implements ActionListener
{
	private final OperationChooser target;
	public void actionPerformed(ActionEvent e)
	{
		target.repaintIfValid();
	}

	RunActionListener11(OperationChooser operationChooser)
	{
		target = operationChooser;
	}


}
