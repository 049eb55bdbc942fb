/*
 * Base for undoable actions that keep the connector they act on, leaving undo, redo and naming to
 * each subclass.
 */
package app.ui;

public abstract class AbstractUndoableAction implements Undoable2 {

	protected Connector target;

	public AbstractUndoableAction(Connector activity) {
		target = activity;
	}

	public Object getTarget() {
		return target;
	}

	public abstract void undo();

	public abstract void redo();

	public abstract String getName();

}
