/*
 * Slides the DockPanel's host down on its own thread, 15 pixels every 15 ms, from height minus
 * extent until at most mode pixels show, then snaps there and clears animating.
 */
package app.ui;

class SlideAnimator extends Thread {
	private final DockPanel panel;

	SlideAnimator(DockPanel owner) {
		this.panel = owner;
	}

	public void run() {
		this.panel.host.setLocation(0, this.panel.hostSize.height - this.panel.extent);
		while (this.panel.hostSize.height - this.panel.host.getY() > this.panel.mode) {
			this.panel.host.setLocation(0, this.panel.host.getY() + 15);
			try {
				Thread.sleep(15);
			} catch (Exception e) {}
		}
		this.panel.host.setLocation(0, this.panel.hostSize.height - this.panel.mode);
		this.panel.animating = false;
	}
}
