/*
 * Button or menu action that asks the owning format dialog factory to dispose of its dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action handler
 *
 */

class FormActionListener implements ActionListener {
   private final FormatDialogFactory owner;

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.onDispose();
   }

   FormActionListener(final FormatDialogFactory owner) {
      this.owner = owner;
   }
}
