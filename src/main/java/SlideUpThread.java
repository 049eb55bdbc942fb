/**
 * Animates the controller's window. The window starts with size pixels shown above the parent's
 * bottom edge. It then moves down 15 pixels every 15 milliseconds while more than layer pixels
 * remain visible, snaps so exactly layer pixels show, and finally clears the controller's running
 * flag.
 */
class SlideUpThread extends Thread {
  private final DockController controller;
  SlideUpThread(DockController aController) {
    controller = aController;
  }
  public void run() {
    controller.window.setLocation(0, controller.parentSize.height - controller.size);
    while (controller.parentSize.height - controller.window.getY() > controller.layer) {
      controller.window.setLocation(0, controller.window.getY() + 15);
      try {
        sleep(15);
      } catch (Exception ex) {}
    }
    controller.window.setLocation(0, controller.parentSize.height - controller.layer);
    controller.running = false;
  }
}
