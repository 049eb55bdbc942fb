package app.ui;

/**
 * Thread that collapses a dock panel after a delay.
 */
public class RepaintDelayThread extends Thread {
	private DockPanel dockPanel;
	private boolean pending = false;
	public static final long DELAY_MS = 300;

	/**
	 * Constructor.
	 * @param	dockPanel	the dockPanel to collapse when the delay
	 * 						time expired.
	 */
	public RepaintDelayThread(DockPanel dockPanel) {
		this.dockPanel = dockPanel;
		this.pending = true;
	}
	
	public void setPending(boolean value) {
		pending = value;
	}

	/**
	 * Waits for the delay time, then collapses the dock panel unless
	 * the pending flag has been cleared in the meantime.
	 */
	public void run() {
		try {
			Thread.sleep(DELAY_MS);
		}
		catch(Exception ignored){
		}
		// An interrupt ends the sleep early and still reaches this check, so only
		// setPending(false) cancels the collapse.
		if (pending)
			dockPanel.collapse();
	}
}
