/**
 * Slides the controller's window up from parentSize.height minus layer, 30 pixels per step with 1
 * ms pauses, until its visible height reaches size. It then places the window exactly size above
 * the bottom and clears running.
 */
class SlideAnimationThread
  extends Thread {
  private final DockController panel;

  SlideAnimationThread(DockController panel) {
    this.panel = panel;
  }

  public void run() {
    int initLocation = panel.parentSize.height - panel.layer;
    panel.window.setLocation(0, initLocation);
    int size = panel.parentSize.height - panel.window.getY();

    while(size < panel.size) {
      panel.window.setLocation(0, panel.window.getY() - 30);

      try {
        java.lang.Thread.sleep(1L);
      }
      catch(Exception e) {
      }

      size = panel.parentSize.height - panel.window.getY();
    }

    panel.window.setLocation(0, panel.parentSize.height - panel.size);
    panel.running = false;
  }

}
