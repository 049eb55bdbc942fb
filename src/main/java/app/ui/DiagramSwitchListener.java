/*
 * Action listener that asks the view's controller to switch to the "Diagram" view on every action,
 * without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DiagramSwitchListener implements ActionListener {
   private final DiagramPanel7 view;

   public void actionPerformed(ActionEvent event) {
      this.view.controller.setView("Diagram");
   }

   DiagramSwitchListener(DiagramPanel7 view) {
      this.view = view;
   }
}
