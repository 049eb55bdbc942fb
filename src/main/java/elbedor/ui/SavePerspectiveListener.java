/*
 * Action listener for Save Perspective As, running the window's save flow with its edition check
 * and naming dialog.
 */
package elbedor.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SavePerspectiveListener implements ActionListener {
   private final DockableMainWindow frame;

   public void actionPerformed(ActionEvent event) {
      this.frame.saveNewPerspective();
   }

   SavePerspectiveListener(DockableMainWindow frame) {
      this.frame = frame;
   }
}
