/*
 * On a button click, calls removeSelected on the ResultsPanel given at construction; the event
 * itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** responds to button click.
 * 
 *
 */
class ButtonActionListener13 implements ActionListener
{
   private final ResultsPanel panel;
   
   public void actionPerformed(ActionEvent actionEvent)
   {
      this.panel.removeSelected();
   }
   
   ButtonActionListener13(ResultsPanel resultsPanel)
   {
      super();
      this.panel = resultsPanel;
   }
}
