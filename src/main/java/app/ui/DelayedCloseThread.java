/*
 * Waits half a second, then closes the owner if this thread is still active and a close is
 * pending, and clears the owner's thread reference.
 */
package app.ui;

class DelayedCloseThread extends Thread {

	boolean active;
	private final ActionHandler11 owner;

	public void run() {
		try {
			sleep(500L);
		} catch(Exception e) {
		}
		if(active && owner.pendingClose) {
			owner.close();
			owner.closeThread = null;
		}
	}

	DelayedCloseThread(ActionHandler11 handler) {
		owner = handler;
		active = true;
	}
}
