/*
 * Wraps one connector command in a Swing undoable edit. The constructor picks the command from the
 * kind code, and undo and redo run the superclass state check before delegating to the command.
 * All three presentation names are the command's name, and the edit always counts as significant.
 */
package app.ui;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class DiagramUndoableEdit extends AbstractUndoableEdit
{
    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final int KIND_THREE = 3;

    public static final int KIND_FOUR = 4;

    private AbstractUndoableAction delegate;

    private int kind;

    public String getRedoPresentationName ()
    {
        return delegate.getName();
    }

    public void redo () throws CannotRedoException
    {
        // super.redo() throws CannotRedoException unless the edit is currently undone, so the
        // command runs only after that check passes and flips the state.
        super.redo();
        delegate.redo();
    }

    public String getUndoPresentationName ()
    {
        return delegate.getName();
    }

    public String getPresentationName ()
    {
        return delegate.getName();
    }

    public void undo () throws CannotUndoException
    {
        super.undo();
        delegate.undo();
    }

    public boolean isSignificant ()
    {
        return true;
    }

    public DiagramUndoableEdit (Connector c, int _kind)
    {
        super();

        // Kind 3 creates the connector, 4 deletes it and 2 updates its name; KIND_ONE and any
        // other value leave delegate null.
        if (_kind == KIND_THREE)
        {
            delegate = new CreateCommand(c);
        }
        else if (_kind == KIND_FOUR)
        {
            delegate = new DeleteCommand(c);
        }
        else
            if (_kind == KIND_TWO)
            {
                delegate = new UpdateNameCommand2(
                        c);
            }
            else
            {
                delegate = null;
            }

        kind = _kind;
    }
}
