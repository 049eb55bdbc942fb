package app.ui;

/**
 * Moves keyboard focus to the panel's list when run.
 */
class FocusRunnable3 implements Runnable {
	private final ListPanel panel;
	
	public void run() {
		panel.list.requestFocus();
	}

	FocusRunnable3(ListPanel listpanel) {
		panel = listpanel;
	}
}
