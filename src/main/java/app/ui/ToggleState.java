package app.ui;

/**
 * A change in dirty forces enabled back to true. So setEnabled(false) holds only until the next
 * change of the dirty state.
 */
public class ToggleState {
	private boolean enabled;

	private boolean dirty;

	/** Default constructor; starts enabled and not dirty */
	public ToggleState() {
		dirty = false; // Unchanged state
		enabled = true;

	}

	/** Sets enabled flag */
	public void setEnabled(boolean pEnable) {
		enabled = pEnable;
	}

	/** Gets enabled flag */
	public boolean isEnabled() {
		return enabled;
	}

	/** Returns the dirty state */
	public boolean isDirty() {
		return dirty;
	}

	/**
	 * Sets the dirty state. If the dirty state changes, the enabled flag is
	 * set to true, otherwise it is left unchanged.
	 */
	public void setDirty(boolean pDirty) {

		if (dirty != pDirty) { // Make a change - set enabled to true.
			dirty = pDirty;
			setEnabled(true);
		}
	}
}
