/*
 * Callbacks told when a ManagedInternalFrame is added, removed, moved, resized or otherwise
 * changed.
 */
package app.ui;

public interface ElementEventListener4 {
	void onAdded(ManagedInternalFrame frame);

	void onRemoved(ManagedInternalFrame frame);

	void onMoved(ManagedInternalFrame frame);

	void onResized(ManagedInternalFrame frame);

	void onChanged(ManagedInternalFrame frame);
}
