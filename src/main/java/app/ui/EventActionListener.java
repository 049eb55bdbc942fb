/*
 * Action listener that forwards each action event to the owning ImportLicenseDialog's onBrowse
 * handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EventActionListener implements ActionListener {
   private final ImportLicenseDialog owner;

   public void actionPerformed(ActionEvent event) {
      this.owner.onBrowse(event);
   }

   EventActionListener(ImportLicenseDialog owner) {
      this.owner = owner;
   }
}
