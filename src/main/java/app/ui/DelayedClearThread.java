/*
 * After a half-second delay, shows the button's popup and clears its pending component, provided
 * running is still true and popupVisible is set.
 */
package app.ui;

class DelayedClearThread extends Thread {
	boolean running;
	private final PopupDropdownButton button;

	DelayedClearThread(PopupDropdownButton button) {
		super();
		this.button = button;
		running = true;
	}

	public void run() {
		try {
			Thread.sleep(500L);
		} catch (Exception ignore) {
		}
		if (running && button.popupVisible) {
			button.showPopup();
			button.pendingComponent = null;
		}
	}

}
