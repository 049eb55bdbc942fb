/*
 * Records the creation of a connecting figure so that it can be undone and redone. The
 * DiagramContext given to setUndoModelObject supplies the canvas, the figure, its two end
 * elements, an optional label, and a model element with its owning repository. redo attaches the
 * figure to both ends, adds it and its label to the canvas, and registers the model element; undo
 * reverses those steps. setUndoModelObject must run before undo, redo or clearHistory, because
 * they read undoModel without a null check.
 */
package app.ui;

/**
 * An undoable action.
 */
public class DiagramUndoableEdit3 implements Undoable
{
    private DiagramView4 owner;
    private Object extra;
    private DiagramContext undoModel;
    private boolean enabled;

    public void redoPostAction()
    {
    }

    public void undoPostAction()
    {
    }

    public void redo()
    {
        DiagramCanvas diagram = undoModel.getOwner();
        ElementFigure link = undoModel.getDiagram();
        DiagramElement3 e1 = undoModel.getDiagramElement();
        DiagramElement3 e2 = undoModel.getOwnerDiagram();
        ModelElement5 me1 = undoModel.getModelElement();
        DataTypeRepository me2 = undoModel.getOwnerModel();
        AnchoredLabel label = undoModel.getFigureContext();
        link.setDiagram(diagram);
        // Each end is either a shape or a connector; an end of any other type, or a null end, is
        // left unattached.
        if (e1 instanceof DiagramShape)
        {
            link.setSourceShape((DiagramShape) e1);
        }
        else if (e1 instanceof Connector)
        {
            link.setHostConnector((Connector) e1);
        }
        if (e2 instanceof DiagramShape)
        {
            link.setTargetShape((DiagramShape) e2);
        }
        else if (e2 instanceof Connector)
        {
            link.setOwnerConnector((Connector) e2);
        }
        diagram.add(link);
        // The label is placed only when the figure's config is visible, the same test undo applies
        // before removing it.
        if (link.getConfig().isVisible() && label != null)
        {
            label.setOwner(link);
            diagram.add(label);
        }
        diagram.repaint();
        // The repository change is skipped unless both the element and its repository are present.
        if (me1 != null && me2 != null)
        {
            me2.addElement(me1);
        }
    }

    public void addCommand(DiagramView4 iface)
    {
        owner = iface;
    }

    public void clearHistory()
    {
        undoModel.reset();
    }

    public Object getUndoModelObject()
    {
        return undoModel;
    }

    public void undo()
    {
        DiagramCanvas diagram = undoModel.getOwner();
        ElementFigure link = undoModel.getDiagram();
        ModelElement5 me1 = undoModel.getModelElement();
        DataTypeRepository me2 = undoModel.getOwnerModel();
        AnchoredLabel label = undoModel.getFigureContext();
        // Only one of source shape or host connector is cleared, matching the single branch redo
        // takes for that end.
        if (link.getSourceShape() != null)
        {
            link.setSourceShape(null);
        }
        else if (link.getHostConnector() != null)
        {
            link.setHostConnector(null);
        }
        if (link.getTargetShape() != null)
        {
            link.setTargetShape(null);
        }
        else if (link.getOwnerConnector() != null)
        {
            link.setOwnerConnector(null);
        }
        diagram.remove(link);
        if (link.getConfig().isVisible() && label != null)
        {
            diagram.remove(label);
        }
        // The cast on null picks the DiagramCanvas6 overload of setDiagram.
        link.setDiagram((DiagramCanvas6) null);
        diagram.repaint();
        if (me1 != null && me2 != null)
        {
            me2.removeElement(me1);
        }
    }

    public DiagramView4 getCommand()
    {
        return owner;
    }

    public boolean isUndoable()
    {
        return enabled;
    }

    public void setUndoEnabled(boolean e)
    {
        enabled = e;
    }

    public void setUndoModelObject(Object model)
    {
        // Objects of any other type are ignored, so the previous context stays in place.
        if (model instanceof DiagramContext)
        {
            undoModel = (DiagramContext) model;
        }
    }
}
