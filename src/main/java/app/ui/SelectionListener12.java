/*
 * Callbacks fired when a cell is added to or removed from a selection.
 */
package app.ui;

import java.util.EventListener;

public interface SelectionListener12 extends EventListener {
	public void selectionAdded(CellEvent event);

	public void selectionRemoved(CellEvent event);
}
