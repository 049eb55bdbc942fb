/*
 * Slides the target's host right by 30 pixels per step until its x is no longer negative, then
 * clears the target's animating flag.
 */
package app.ui;

class SlideInThread extends Thread {

  private final DockPanel target;

  SlideInThread(DockPanel target) {
    this.target = target;
  }

  public void run() {
    while (target.host.getX() < (0)) {
      target.host.setLocation(target.host.getX() + 30, 0);
      try {
        Thread.sleep(1);
      }
      catch (Exception e) {
      }
    }
    // Steps can overshoot zero, e.g. -40 to -10 to 20, so the final position is set exactly.
    target.host.setLocation(0, 0);
    target.animating = false;
  }
}
