/*
 * Calls the owning panel's moveSelectedRows with 1 on any action; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomResetAction implements ActionListener {
   private final RowMoverPanel owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.moveSelectedRows(1);
   }

   ZoomResetAction(RowMoverPanel owner) {
      this.owner = owner;
   }
}
