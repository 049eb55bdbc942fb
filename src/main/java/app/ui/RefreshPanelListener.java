/*
 * Forwards every action event to the shape creation panel's browseImagePath, ignoring the event's
 * contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshPanelListener implements ActionListener {
   private final ShapeCreationPanel controller;

   public void actionPerformed(ActionEvent event) {
      this.controller.browseImagePath();
   }

   RefreshPanelListener(ShapeCreationPanel controller) {
      this.controller = controller;
   }
}
