package app.ui;

/**
 * Moves keyboard focus to the panel's table when run.
 */
class FocusRunnable3 implements Runnable {
	private final ListPanel panel;
	
	public void run() {
		panel.table.requestFocus();
	}

	FocusRunnable3(ListPanel listpanel) {
		panel = listpanel;
	}
}
