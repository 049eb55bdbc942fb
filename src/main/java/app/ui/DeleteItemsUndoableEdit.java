/*
 * Every undo, redo and post-action call is passed on to the matching all-children method of
 * CompositeEdit.
 */
package app.ui;

/**
 * Undo of DiagramCanvas.pushUndoState: the edits started while the selection is deleted are
 * collected here (createEdit) and undone and redone together. Registered for ContextHolder2 in
 * ClassRegistry6.
 */
public class DeleteItemsUndoableEdit extends CompositeEdit {
    private ContextHolder2 holder;

    public void setUndoModelObject(Object model) {
        // Values of any other type are ignored and the previous holder is kept, so
        // getUndoModelObject returns either null or the last ContextHolder2 set.
        if (model instanceof ContextHolder2) {
            holder = (ContextHolder2) model;
        }
    }

    public Object getUndoModelObject() {
        return holder;
    }

    public void undo() {
        undoAll();
    }

    public void redo() {
        redoAll();
    }

    public void undoPostAction() {
        undoAllPostActions();
    }

    public void redoPostAction() {
        redoAllPostActions();
    }
}
