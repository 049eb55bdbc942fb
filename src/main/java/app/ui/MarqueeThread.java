/*
 * Slides the DockPanel's host left in 30-pixel steps until its visible width reaches extent. It
 * then snaps the host to the exact position and clears the animating flag.
 */
package app.ui;

class MarqueeThread extends Thread {
  private final DockPanel owner;

   MarqueeThread(DockPanel owner) {
    this.owner = owner;
  }

  public void run() {
    owner.host.setLocation(owner.hostSize.width - owner.mode, 0);
    while (owner.hostSize.width - owner.host.getX() < owner.extent) {
      int nx = owner.host.getX() - 30;
      owner.host.setLocation(nx, 0);
      try {
        Thread.sleep(1);
      } catch (Exception ex) {
      }
    }
    owner.host.setLocation(owner.hostSize.width - owner.extent, 0);
    owner.animating = false;
  }
}
