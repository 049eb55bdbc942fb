package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that applies the changes of the owning dialog.
 *
 */

class ProcessRunListener implements ActionListener {
   private final ConfigurationDialogPanel owner;

   /**
    * Apply the changes of the owning dialog.
    */

   @Override
   public void actionPerformed(ActionEvent e) {
      owner.applyChanges();
   }

   /**
    * owner must not be null; every action event applies its changes, whatever the source.
    */
   ProcessRunListener(final ConfigurationDialogPanel owner) {
      this.owner = owner;
   }
}
