/**
 * Thread that waits DELAY_MS (300 ms) and then hides the parent DockController, unless
 * setEnabled(false) was called during the wait. An interrupt ends the wait early, but the check
 * still runs.
 */
public class DelayedTask extends Thread {
	private DockController parent;

	private boolean running = false;

	public static final long DELAY_MS = 300;

	public DelayedTask(DockController parent) {
		this.parent = parent;
		this.running = true;
	}

	/**
	 * Turn on or off delay reaction.
	 */
	public void setEnabled(boolean yes) {
		running = yes;
	}

	public void run() {
		try {
			Thread.sleep(DELAY_MS);
		} catch (Exception e) {
			//ignore
		}

		if (running) {
			parent.hide();
		}

	}
}
