/*
 * Action listener for the Manage Perspective menu item; it opens the perspective manager on the
 * window it was given.
 */
package elbedor.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ManagePerspectiveListener implements ActionListener {
   private final DockableMainWindow frame;

   public void actionPerformed(ActionEvent event) {
      this.frame.openPerspectiveManager();
   }

   ManagePerspectiveListener(DockableMainWindow frame) {
      this.frame = frame;
   }
}
