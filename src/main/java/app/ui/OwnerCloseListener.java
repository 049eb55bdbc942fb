/*
 * When fired, this action detaches the owner held by the popup menu it was built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OwnerCloseListener implements ActionListener {
   private final TablePopupMenu owner;

   OwnerCloseListener(TablePopupMenu owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.owner.detach();
   }
}
