/*
 * Callbacks for an element that is added, with its line shape, or removed.
 */
package app.ui;

public interface ElementListener3 {
	public void onElementAdded(ArrowHeadPropertyPanel panel, LineShape2 diagram);
	public void onElementRemoved(ArrowHeadPropertyPanel panel);
}
