/*
 * Pans the zoom panel while a drag is in progress.
 */
package app.ui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class DragMotionListener extends MouseMotionAdapter {
   private final ZoomPanel owner;

   public void mouseDragged(MouseEvent event) {
      if(this.owner.isPanning()) {
         // The offset passed is the pointer's distance from the stored drag start. For example, a
         // start of (10,10) and a pointer at (25,4) give (15,-6).
         this.owner.panTo(event.getX() - this.owner.dragStart.x, event.getY() - this.owner.dragStart.y);
      }

   }

   DragMotionListener(ZoomPanel owner) {
      this.owner = owner;
   }
}
