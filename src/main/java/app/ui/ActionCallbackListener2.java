/*
 * Calls the scheduling panel's refreshView on every action event, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionCallbackListener2 implements ActionListener {
   private final UseCaseSchedulingPanel panel;
   public void actionPerformed(ActionEvent e) {
      panel.refreshView();
   }



   ActionCallbackListener2(UseCaseSchedulingPanel panel) {
      this.panel = panel;
   }
}
