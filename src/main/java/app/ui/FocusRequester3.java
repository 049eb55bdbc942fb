package app.ui;

/**
 * When run, asks the panel's table for keyboard focus.
 */
class FocusRequester3 implements Runnable {

	private final DeferrableEventsPanel panel;

	public void run() {
		panel.table.requestFocus();
	}

	FocusRequester3(DeferrableEventsPanel panel) {
		this.panel = panel;
	}
}
