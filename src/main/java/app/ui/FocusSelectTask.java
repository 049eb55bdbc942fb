package app.ui;

class FocusSelectTask implements Runnable {
	private final IconPathPanel owner;

	public void run() {
		// Focus comes first, so the whole path is selected in the focused field.
		owner.textField.requestFocus();
		owner.textField.selectAll();
	}

	/**
	 * Creates a new FocusSelectTask object.
	 */
	FocusSelectTask(IconPathPanel navigatableIcon) {
		owner = navigatableIcon;
	}
}
