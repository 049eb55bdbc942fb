/*
 * Forwards frame events to the owning PresentationController. Changes call refreshSafely, while
 * resizes, moves and removals call refresh. Additions are ignored.
 */
package app.ui;

class ChangeHandler implements ElementEventListener4 {
	private final PresentationController owner;
	/*
	 * @see ElementEventListener4#onAdded(ManagedInternalFrame)
	 */
	public void onAdded(ManagedInternalFrame source) {
	}

	/*
	 * @see ElementEventListener4#onChanged(ManagedInternalFrame)
	 */
	public void onChanged(ManagedInternalFrame source) {
		// Change events take the owner's refreshSafely path; every other handled event calls plain
		// refresh.
		owner.refreshSafely();
	}

	/*
	 * @see ElementEventListener4#onResized(ManagedInternalFrame)
	 */
	public void onResized(ManagedInternalFrame source) {
		owner.refresh();
	}

	public void onRemoved(ManagedInternalFrame source){
		owner.refresh();
	}

	/**
	 * Creates an instance.
	 * @param newOwner
	 */
	ChangeHandler(PresentationController newOwner) {
		owner = newOwner;
	}

	public void onMoved(ManagedInternalFrame source) {
		owner.refresh();
	}
}
