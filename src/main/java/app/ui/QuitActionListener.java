package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Exits the program, or closes the active window when exiting is not allowed.
 * 
 *
 */
class QuitActionListener implements ActionListener
{
   private final ExecutionPanel panel;
   
   QuitActionListener(ExecutionPanel executionPanel)
   {
      super();
      this.panel = executionPanel;
   }
   
   public void actionPerformed(ActionEvent actionEvent)
   {
      // When dialogs may be shown, the whole JVM exits. Otherwise only the active window is
      // disposed.
      if (AppState.getInstance().canShowDialog())
      {
         System.exit(0);
      }
      else
      {
         AppState.getInstance().getActiveWindow().dispose();
      }
   }
}
