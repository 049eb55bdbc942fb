package app.ui;

class WindowCloseListener4 implements ModelChangeListener3 {
	private final TrayIconManager owner;

	/**
	 * The static window is used before it is cleared; swapping these two lines would dereference
	 * null.
	 */
	public void modelChanged(NativeSolver solver) {
		TrayIconManager.trayWindow.setVisible(true);
		TrayIconManager.trayWindow = null;
		owner.removeAllIcons();
		owner.removeTrayListener(owner.listener);
	}

	WindowCloseListener4(TrayIconManager owner) {
		super();
		this.owner = owner;
	}
}
