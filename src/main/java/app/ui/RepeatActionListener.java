/*
 * On a click, asks the LogPanel to select again the report held in its selectedReport field.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** responds to button click.
 * 
 *
 */
class RepeatActionListener implements ActionListener
{
   private final LogPanel panel;
   
   RepeatActionListener(LogPanel logPanel)
   {
      super();
      this.panel = logPanel;
   }
   
   public void actionPerformed(ActionEvent actionEvent)
   {
      this.panel.selectReport(this.panel.selectedReport);
   }
}
