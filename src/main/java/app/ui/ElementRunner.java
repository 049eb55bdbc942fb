/*
 * Runnable that passes its element field to the wizard service's elementChanged when run.
 */
package app.ui;

class ElementRunner
  implements Runnable
{

	ElementRunner(ActivationWizard wizard1)
	{
		wizard = wizard1;
	}

	public void run()
	{
		wizard.service.elementChanged(element);
	}

	private PluginOption element;
	private final ActivationWizard wizard;
}
