package app.ui;

class ScrollAnimator extends Thread {
   private final DockPanel owner;

   ScrollAnimator(DockPanel owner) {
      this.owner = owner;
   }

   /**
    * Starts at y 0 and moves up 15 pixels every 15 ms. Interrupts are ignored. It then snaps to
    * -(extent - mode) because the last step can overshoot; with extent 100 and mode 40 it ends at
    * -60.
    */
   public void run() {
      this.owner.host.setLocation(0, 0);
      int step = 15;

      // Slide the host upwards in small steps until it reaches its final offset.
      while(this.owner.host.getY() + this.owner.extent > this.owner.mode) {
         this.owner.host.setLocation(0, this.owner.host.getY() - step);

         try {
            sleep(15L);
         } catch (Exception e) {
         }
      }

      this.owner.host.setLocation(0, -1 * (this.owner.extent - this.owner.mode));
      // The flag is cleared only after the final position is set.
      this.owner.animating = false;
   }
}
