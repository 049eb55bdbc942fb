/*
 * Action listener that, on every action event, calls goBack on the wizard given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
  * Listener to handle the command
  */
class GoBackListener implements ActionListener
{
	private final ActivationWizard wizard;

	public void actionPerformed(ActionEvent event)  	
	{
		wizard.goBack();
	}
	GoBackListener(ActivationWizard wizard)
	{
		super();
		this.wizard = wizard;
	}
}
