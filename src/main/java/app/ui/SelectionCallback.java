package app.ui;

/**
 * Define callback methods for selection dialogs.
 */
public interface SelectionCallback {
	/**
	 * Called with the item picked in the selection dialog.
	 * @param picked selected item.
	 */
	void accept(DocumentInfo picked);
}
