/*
 * All six callbacks take the same CellEvent type, so an implementation can tell the kind of change
 * only by which method was called.
 */
package app.ui;

import java.util.EventListener;

/**
 * Receives the changes a ModelChangeDispatcher fires about a connector and its ends.
 */
public interface ModelChangeListener2 extends EventListener {
	void modelUpdated(CellEvent evt);

	void modelMoved(CellEvent evt);

	void modelRemoved(CellEvent evt);

	void modelAdded(CellEvent evt);

	void modelChanged(CellEvent evt);

	void modelReplaced(CellEvent evt);
}
