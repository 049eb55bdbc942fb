/**
 * Thread that slides the owner's window down into view
 */
class ScrollThread extends Thread {

    ScrollThread(DockController parent) {
      owner = parent;
    }

    public void run() {
      // Places the window size minus layer pixels above the screen; for example 200 - 20 gives y =
      // -180.
      owner.window.setLocation(0, -1*(owner.size - owner.layer));
      while(owner.window.getY() < 0) {
        owner.window.setLocation(0, owner.window.getY() + 30);
        try {
          Thread.sleep(1);
        } catch(Exception ex) {
        }
      }
      // The 30-pixel steps can overshoot, for example -170 ends at 10, so y is reset to 0 before
      // running is cleared.
      owner.window.setLocation(0, 0);
      owner.running = false;
    }
    private final DockController owner;
}
