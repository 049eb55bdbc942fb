package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the owning menu's command when the action fires.
 */
class OwnerCommandListener implements ActionListener {
   private final ProjectMenuBase owner;

   OwnerCommandListener(ProjectMenuBase owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.command.run();
   }
}
