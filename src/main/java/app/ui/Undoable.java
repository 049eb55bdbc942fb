/*
 * A contract for objects that keep an undo history of DiagramView4 commands, with undo, redo,
 * their post actions and clearing of the history.
 */
package app.ui;

public interface Undoable {
	Object getUndoModelObject();
	void setUndoModelObject(Object object);
	void setUndoEnabled(boolean enabled);
	boolean isUndoable();

	void undo();
	void undoPostAction();

	void clearHistory();

	void redo();
	void redoPostAction();

	void addCommand(DiagramView4 command);
	DiagramView4 getCommand();
}
