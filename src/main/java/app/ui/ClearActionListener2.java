/*
 * Action listener that calls removeSelected on its owning ArgumentsPanel whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener2 implements ActionListener {
   private final ArgumentsPanel owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.removeSelected();
   }

   ClearActionListener2(ArgumentsPanel owner) {
      this.owner = owner;
   }
}
