package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the owning tools menu's target when the action fires.
 */
class OwnerShowListener implements ActionListener {
   private final ToolsMenu2 owner;

   OwnerShowListener(ToolsMenu2 owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.target.show();
   }
}
