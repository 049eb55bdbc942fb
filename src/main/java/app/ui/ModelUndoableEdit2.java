/*
 * Undoable edit that saves and restores the state of one element figure through shape mementos, on
 * top of its superclass's own undo handling.
 */
package app.ui;

public class ModelUndoableEdit2 extends DiagramUndoableEdit2
{
    private Object modelObject;
    private ElementFigure figure;
    private ShapeMemento oldMemento,newMemento;

    public void redo()
    {
        super.redo();
        newMemento = new ShapeMemento(this,figure);
        redoAll();
    }

    public void redoPostAction()
    {
        super.redoPostAction();
        oldMemento.restoreState();
        oldMemento.clearReferences();
        oldMemento = newMemento;
        newMemento = null;
        redoAllPostActions();
    }

    /**
     * Takes the figure and records its current state in oldMemento; anything that is not an
     * ElementFigure is ignored, and the post actions then fail on a null memento.
     */
    public void setUndoModelObject(Object model)
    {
        if(model instanceof ElementFigure)
            {
            figure = (ElementFigure)model;
            super.setState(figure);
            oldMemento = new ShapeMemento(this,figure);
            }
    }

    /**
     * Must follow undo: restores the state saved before the change, then keeps the state captured
     * by undo as oldMemento, so the next redo returns to it; redoPostAction works the same way in
     * the other direction.
     */
    public void undoPostAction()
    {
        super.undoPostAction();
        oldMemento.restoreState();
        oldMemento.clearReferences();
        oldMemento = newMemento;
        newMemento = null;
        undoAllPostActions();
    }

    public Object getUndoModelObject()
    {return figure;}

    public void undo()
    {
        super.undo();
        newMemento = new ShapeMemento(this,figure);
        undoAll();
    }

    public void clearHistory()
    {
        super.clearHistory();
        if(oldMemento != null)
            oldMemento.clearReferences();
    }
}
