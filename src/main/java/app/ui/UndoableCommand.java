/*
 * Base for undoable edits on a DiagramShape: the shape passed to the constructor is kept in the
 * protected owner field and reported by getTarget, while subclasses supply undo, redo and getName.
 */
package app.ui;

/**
 * Abstract implementation of the Undoable2 interface.
 * This abstract class allows the concrete edit classes to focus on the edit operation and
 * not the name of the undoable object or method of target selection.
 *
 * @see DiagramShape
 */
public abstract class UndoableCommand implements Undoable2 {
	protected DiagramShape owner;

	/**
	 * Allows the Undoable2 interface to determine the target of the undo operation.
	 * 
	 * @return The object that is to be affected by the undo.
	 */
	public Object getTarget() {
		return owner;
	}

	/**
	 * Command that undoes this operation.
	 */
	public abstract void undo();

	/**
	 * Command that redoes this operation.
	 */
	public abstract void redo();

	/**
	 * Identifies the edit command to the Undoable2 Interface.
	 */
	public abstract String getName();

	/**
	 * Instantiate this undo operation.
	 * 
	 * @param owner The object that would be affected by this edit
	 */
	public UndoableCommand(DiagramShape owner) {
		// Stored exactly as given, null included, and never reassigned here.
		this.owner = owner;
	}
}
