/*
 * Listener contract for diagram cell changes, with one callback per kind of change; each callback
 * receives a CellEvent.
 */
package app.ui;

import java.util.EventListener;

public interface DiagramChangeListener3 extends EventListener
{
	void onCreated(CellEvent e);

	void onDeleted(CellEvent e);

	void onMoved(CellEvent e);

	void onResized(CellEvent e);

	void onRenamed(CellEvent e);

	void onChanged(CellEvent e);
}
