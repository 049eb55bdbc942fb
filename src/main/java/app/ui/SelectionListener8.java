/*
 * Callbacks for a SourceEditor whose selection or visibility changed, each passing the new flag.
 */
package app.ui;

public interface SelectionListener8 {
	void onSelectionChanged(SourceEditor editor, boolean selected);

	void onVisibilityChanged(SourceEditor editor, boolean visible);
}
