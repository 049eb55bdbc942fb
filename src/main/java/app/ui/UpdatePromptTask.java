/*
 * Runnable that opens a three-button dialog on the given shell asking whether to update an
 * outdated integration; any exception while building or opening it is only logged.
 */
package app.ui;

import org.eclipse.swt.widgets.Shell;

class UpdatePromptTask
  implements Runnable
{
  private final Shell shell;
  private final ApplicationState2 plugin;
  
  public void run()
  {
    try {
      MessageChoiceDialog dlg = new MessageChoiceDialog(this, shell, 
        "Diagram Suite Eclipse Integration", null, "Your Diagram Suite Eclipse Integration is outdated.\nDo you want to update it?", 3, 
        new String[] { "Yes", "", "Remind me later" }, 0);
      
      dlg.open();
    } catch (Exception e) {
      Log.logLine("1" + e);
    }
  }
  
  UpdatePromptTask(ApplicationState2 plugin, Shell parentShell) {
    this.plugin = plugin;
    shell = parentShell;
  }
}
