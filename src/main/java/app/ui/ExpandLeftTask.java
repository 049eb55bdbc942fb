/*
 * Thread that slides the owner's host leftwards from x 0 in 15-pixel steps, then clears the
 * owner's animating flag when it has finished.
 */
package app.ui;

/**
 * The left-docked counterpart of ScrollAnimator: starts at x 0 and moves left 15 pixels every 15 ms
 * until only mode pixels of the host remain visible, then snaps to -(extent - mode).
 */
class ExpandLeftTask extends Thread {
   private final DockPanel owner;

   ExpandLeftTask(DockPanel owner) {
      this.owner = owner;
   }

   public void run() {
      this.owner.host.setLocation(0, 0);
      while(this.owner.host.getX() + this.owner.extent > this.owner.mode) {
         this.owner.host.setLocation(this.owner.host.getX() - 15, 0);
         try {
            sleep(15L);
         } catch (Exception e) {
         }
      }
      // Corrects the overshoot: with extent 205 and mode 20, the loop stops at x -195 and the host
      // then snaps to -185. Interrupts during the sleeps are ignored.
      this.owner.host.setLocation(-1 * (this.owner.extent - this.owner.mode), 0);
      this.owner.animating = false;
   }
}
