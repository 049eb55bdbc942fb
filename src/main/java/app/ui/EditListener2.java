/*
 * Callbacks for a name change and for elements being added or removed.
 */
package app.ui;

public interface EditListener2 {

	void onNameChanged(String newName);
	void onElementAdded(FlagListener2 item);
	void onElementRemoved(FlagListener2 item);
}
