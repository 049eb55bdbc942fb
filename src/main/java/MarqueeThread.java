/**
 * Slides the owner's window left by 15 pixels every 15 ms, starting at x = 0, until x + size
 * reaches layer, then clears running.
 */
class MarqueeThread extends Thread {
   private final DockController owner;
   
   MarqueeThread(DockController owner) {
      this.owner = owner;
   }
   
   public void run() {
      owner.window.setLocation(0,0);
      while (owner.window.getX()+owner.size > owner.layer) {
         owner.window.setLocation(owner.window.getX()-15, 0);
         try {
            Thread.sleep(15);
         } catch (Exception e) {
         }
      }
      // Snaps the window to x = layer - size, which undoes any overshoot from the 15-pixel steps.
      owner.window.setLocation(-1*(owner.size-owner.layer), 0);
      owner.running = false;
   }
}
