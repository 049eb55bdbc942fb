/*
 * Undoable action for a Connector whose undo and redo do nothing; its name is null.
 */
package app.ui;

/**
 * A no-op undoable action.
 */
public class EmptyEdit extends AbstractUndoableAction {
    public void undo() {}

    public void redo() {}

    public String getName() {
        return null;
    }

    public EmptyEdit(Connector message) {
        super(message);
    }
}
