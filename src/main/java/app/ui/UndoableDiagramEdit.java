/*
 * An undoable edit that wraps a command. undo and redo first let AbstractUndoableEdit check and
 * update its state, then call the command, and every presentation name is the command's name. The
 * edit always counts as significant. The constructor builds an EditTextCommand for the view for
 * either mode constant, and any other mode leaves no command.
 */
package app.ui;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class UndoableDiagramEdit extends AbstractUndoableEdit implements EditRecord
{
	public static final int MODE_CREATE = 1;
	public static final int MODE_DELETE = 2;
	private AbstractCommand3 delegate;
	private int mode;

    public boolean isSignificant()
    {
    	return true;
    }

    public String getPresentationName()
    {
    	return delegate.getName();
    }

    public String getUndoPresentationName()
    {
    	return delegate.getName();
    }

    public String getRedoPresentationName()
    {
    	return delegate.getName();
    }

    public void undo() throws CannotUndoException
    {
    	// super.undo throws CannotUndoException when the edit cannot be undone, so the command is
    	// not run in that state.
    	super.undo();

    	delegate.undo();
    }

    public void redo() throws CannotRedoException
    {
    	super.redo();

    	delegate.redo();
    }

    public UndoableDiagramEdit(DiagramElement3 view, int changeMode)
    {
    	if (changeMode == MODE_CREATE)
    	{
    		delegate = new EditTextCommand(view);
    	}
    	else if (changeMode == MODE_DELETE)
    	{
    		delegate = new EditTextCommand(view);
    	}
    	this.mode = changeMode;
    }

    public UndoableDiagramEdit()
    {
    }
}
