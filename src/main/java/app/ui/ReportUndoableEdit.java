/*
 * Adapts an UndoableCommand to Swing's undo framework. The constructor picks the command from the
 * edit type. undo and redo first let AbstractUndoableEdit check and flip its done state, then
 * forward to the command. All three presentation names come from the command.
 */
package app.ui;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class ReportUndoableEdit extends AbstractUndoableEdit{

    private boolean active;

    private UndoableCommand delegate;

    private String editName;

    private int editType;

    public static final int EDIT_TYPE_INSERT  = 1;
    public static final int EDIT_TYPE_RESIZE = 2;
	public static final int EDIT_TYPE_MOVE = 3;
	public static final int EDIT_TYPE_STYLE = 6;
	public static final int EDIT_DELETE = 4;
	public static final int EDIT_TYPE_TEXT = 5;
    public static final int EDIT_TYPE_REMOVE = 7;

    public boolean isSignificant(){
        return true;
    }

    private void reset(){

    }

    public void redo()
        throws CannotRedoException
    {
        super.redo();
        delegate.redo();
    }

    public String getRedoPresentationName(){
        return delegate.getName();
    }

    public void undo()
        throws CannotUndoException{
        // super.undo throws CannotUndoException when the edit is not undoable, so the command
        // never runs out of order.
        super.undo();
        delegate.undo();
    }

    public String getUndoPresentationName(){
        return delegate.getName();
    }

    public ReportUndoableEdit(DiagramShape shape, int i){
        // Only types 3 to 7 create a command. Types 1, 2 and unknown values are logged and leave
        // delegate null, so later undo, redo or name calls throw NullPointerException.
        if(i == EDIT_TYPE_MOVE)
            delegate = new CreateShapeCommand(shape);
		else
		if(i == EDIT_TYPE_TEXT)
            delegate = new MoveCommand(shape);
		else
		if(i == EDIT_TYPE_REMOVE)
            delegate = new MoveSelectionCommand(shape);
		else
		if(i == EDIT_DELETE)
            delegate = new DeleteShapeCommand(shape);
		else
		if(i == EDIT_TYPE_STYLE)
            delegate = new ResizeUndoableEdit(shape);
        else
            Log.logLine((new StringBuffer()).append("this undo not handled: ").append(i).toString());
        editType = i;
    }

    public String getPresentationName(){
        return delegate.getName();
    }


}
