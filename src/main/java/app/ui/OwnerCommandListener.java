package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a class diagram with real-time code synchronisation through the owning menu's controller
 * when the action fires.
 */
class OwnerCommandListener implements ActionListener {
   private final ProjectMenuBase owner;

   OwnerCommandListener(ProjectMenuBase owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.controller.setClassDiagramOptions();
   }
}
