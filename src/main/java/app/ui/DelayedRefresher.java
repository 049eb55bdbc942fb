package app.ui;

/** Calls expand on a DockPanel after a short delay, unless it has been
 * disabled in the meantime.
 */
public class DelayedRefresher extends Thread {
	private DockPanel target;
	private boolean enabled;
	public static final long DELAY_MS = 500;
	
	public DelayedRefresher(DockPanel target) {
		this.target = target;
		enabled = true;
	}
	
	public void setEnabled(boolean b) {
		enabled = b;
	}
	
	/**
	 * Waits DELAY_MS (500 ms), and an interrupt just ends the wait early. Calling
	 * setEnabled(false) before the check cancels the expand.
	 */
	public void run() {
		try {
			Thread.sleep(DELAY_MS);
		} catch(Exception ex) {
			// Do Nothing
		}
		if(enabled) {
			target.expand();
		}
	}
	
}
