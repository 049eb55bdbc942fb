/*
 * Calls the owning error panel's onClose on any action; the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener implements ActionListener {
   private final ErrorDialogPanel owner;

   RefreshActionListener(ErrorDialogPanel owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent event) {
      this.owner.onClose();
   }
}
