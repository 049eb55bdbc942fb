package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards any action to abortCurrent on the menu's owner, ignoring the event.
 */
class DelegatingActionListener24 implements ActionListener {
   private final ToolsMenu owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.owner.abortCurrent();
   }

   DelegatingActionListener24(ToolsMenu owner) {
      this.owner = owner;
   }
}
