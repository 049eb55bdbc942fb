package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * NetBeans integration item: runs the controller's noop2 hook (empty in MenuActions).
 */
class OwnerShowListener implements ActionListener {
   private final ToolsMenu2 owner;

   OwnerShowListener(ToolsMenu2 owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.controller.noop2();
   }
}
