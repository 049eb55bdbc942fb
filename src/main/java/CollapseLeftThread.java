/**
 * Background thread that slides the dock window 30 pixels right, with y held at 0, about every
 * millisecond until x is no longer negative. It then pins the window at the origin and clears the
 * controller's running flag.
 */
class CollapseLeftThread extends Thread {

	private final DockController controller;

	CollapseLeftThread(DockController controller2) {
		controller = controller2;
	}

	public void run() {
		while (controller.window.getX() < 0) {
			controller.window.setLocation(controller.window.getX() + 30, 0);
			try {
				Thread.sleep(1);
			} catch (Exception e) {
			}
		}
		controller.window.setLocation(0, 0);
		controller.running = false;
	}

}
