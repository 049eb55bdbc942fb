package app.ui;

/**
 * Set focal table.
 */
class FocusRequester9 implements Runnable {
	private final InternalTransitionsPanel owner;
	
	/**
	 * Update focus within scroll port.
	 *
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		// The owner's table must already exist when this runs.
		owner.table.requestFocus();
	}

	/**
	 * Create invoker.
	 * 
	 * @param theOwner the owning panel
	 */
	FocusRequester9(InternalTransitionsPanel theOwner) {
		owner = theOwner;
	}
}
