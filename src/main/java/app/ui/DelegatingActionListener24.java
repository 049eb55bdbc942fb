package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action to onEnd on the menu's owner, ignoring the event.
 */
class DelegatingActionListener24 implements ActionListener {
   private final ToolsMenu owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.owner.onEnd();
   }

   DelegatingActionListener24(ToolsMenu owner) {
      this.owner = owner;
   }
}
