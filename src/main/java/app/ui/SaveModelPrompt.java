/*
 * Runnable that opens a message box asking whether to save the named model, offering four answer
 * buttons with the first selected by default; any exception is logged.
 */
package app.ui;

import org.eclipse.swt.widgets.Shell;

class SaveModelPrompt implements Runnable
{
	private final ApplicationState owner;
  private final String modelName;
  private final Shell shell;
	SaveModelPrompt(ApplicationState owner,Shell shell, String name)
	{
		this.owner=owner;
    this.modelName=name;
    this.shell=shell;
	}
	
	public void run()
	{
		 try
		 {
	      MessageBoxDialog dialog = new MessageBoxDialog(this,shell, "Acme Modeler Project", null, "Do you want to update " + modelName + " to Acme Modeler Model by save?\n", 3,new String[]{"Yes","Yes to all","No","No to all"},0);
	      dialog.open();
		 }catch(Exception ex)
		 {
		 	Log.logStackTraceDebug(ex);
		 }
	}
}
