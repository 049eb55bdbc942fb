package app.ui;

/**
 * An adapter that ignores all events and does nothing.
 */
public class EmptySelectionListener implements SelectionListener12 {
	/**
	 * ignore everything
	 */
	public void selectionAdded(CellEvent e) {
	}

	/**
	 * ignore everything
	 */
	public void selectionRemoved(CellEvent e) {
	}
}
