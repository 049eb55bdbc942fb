/*
 * Keeps two ShapeMemento slots over the state given to setState. undo and redo capture a fresh
 * memento into redoAction. The matching post action restores pendingAction, releases it and
 * promotes redoAction in its place.
 */
package app.ui;

public abstract class DiagramUndoableEdit2 extends CompositeEdit {

    private Object owner;

    private DiagramElement3 undoState;

    private ShapeMemento redoAction;

    private ShapeMemento pendingAction;

    public void clearHistory() {
        super.clearHistory();
        if (pendingAction != null) {
            pendingAction.clearReferences();
        }
    }

    public void redoPostAction() {
        // setState must run before either post action, because pendingAction is used here without
        // a null check. After this call redoAction is null until the next undo or redo.
        pendingAction.restoreState();
        pendingAction.clearReferences();
        pendingAction = redoAction;
        redoAction = null;
    }

    public void redo() {
        redoAction = new ShapeMemento(this, undoState);
    }

    public void undoPostAction() {
        pendingAction.restoreState();
        pendingAction.clearReferences();
        pendingAction = redoAction;
        redoAction = null;
    }

    public void undo() {
        redoAction = new ShapeMemento(this, undoState);
    }

    protected void setState(DiagramElement3 el) {
        undoState = el;
        pendingAction = new ShapeMemento(this, undoState);
    }

}
