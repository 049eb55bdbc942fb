package app.ui;

public class ModelUndoableEdit2 extends DiagramUndoableEdit2
{
    private Object modelObject;
    private ElementFigure figure;
    private DiagramItemMemento oldMemento,newMemento;

    public void redo()
    {
        super.redo();
        newMemento = new DiagramItemMemento(this,figure);
        applyState();
    }

    public void redoPostAction()
    {
        super.redoPostAction();
        // Restores the earlier snapshot, then keeps the one taken in redo() for the next swap.
        // redo() must run first so newMemento is set.
        oldMemento.restore();
        oldMemento.release();
        oldMemento = newMemento;
        newMemento = null;
        refreshFigure();
    }

    /**
     * Only an ElementFigure is accepted. The snapshot taken here is what undoPostAction and
     * redoPostAction restore first, so this must run before either.
     */
    public void setUndoModelObject(Object model)
    {
        if(model instanceof ElementFigure)
            {
            figure = (ElementFigure)model;
            super.setState(figure);
            oldMemento = new DiagramItemMemento(this,figure);
            }
    }

    public void undoPostAction()
    {
        super.undoPostAction();
        oldMemento.restore();
        oldMemento.release();
        oldMemento = newMemento;
        newMemento = null;
        refreshAfterUndo();
    }

    public Object getUndoModelObject()
    {return figure;}

    public void undo()
    {
        super.undo();
        // Snapshots the current state before the undo state is applied, so undoPostAction can
        // rotate the snapshots.
        newMemento = new DiagramItemMemento(this,figure);
        applyUndoState();
    }

    /**
     * Only the held snapshot is released.
     */
    public void clearHistory()
    {
        super.clearHistory();
        if(oldMemento != null)
            oldMemento.release();
    }
}
