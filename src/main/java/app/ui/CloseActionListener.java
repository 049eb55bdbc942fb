/*
 * Action listener that ignores the event and calls applyOptions on the AdvanceOptionsPanel it was
 * built with, each time an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseActionListener
   implements ActionListener
{
   private final AdvanceOptionsPanel panel;


   CloseActionListener(
      AdvanceOptionsPanel panel)
   {
      super();
      this.panel = panel;
   }

   public void actionPerformed(ActionEvent evt)
   {
      panel.applyOptions();
   }
}
