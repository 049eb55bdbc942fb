/*
 * Action listener for the Reset Layout item; it reapplies the current perspective, doing nothing
 * when no entry matches.
 */
package elbedor.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetLayoutListener implements ActionListener {
   private final DockableMainWindow frame;

   public void actionPerformed(ActionEvent event) {
      this.frame.reloadCurrentPerspective();
   }

   ResetLayoutListener(DockableMainWindow frame) {
      this.frame = frame;
   }
}
