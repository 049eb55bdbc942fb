/*
 * Undoes and redoes a change to one named property of a model element. setUndoModelObject
 * captures, from an ElementHolder, the element, the property name and the value to restore. Undo
 * and redo both swap that stored value with the element's current one, so each call reverses the
 * previous one. Only Boolean and String values are handled, and clearHistory drops the captured
 * state.
 */
package app.ui;

public class PropertyUndoCommand implements Undoable
{
    private DiagramView4 view;
    private DiagramElement3 context;
    private String propertyName;
    private Object oldValue;
    private ModelElement5 model;
    /**
     * Set only through setUndoEnabled and reported by isUndoable; undo and redo do not check it.
     */
    private boolean applied;

    public void addCommand(DiagramView4 _command)
    {
        view = _command;
    }

    public void setUndoEnabled(boolean _value)
    {
        applied = _value;
    }

    public boolean isUndoable()
    {
        return applied;
    }

    public void undoPostAction()
    {
    }

    public void redoPostAction()
    {
    }

    public DiagramView4 getCommand()
    {
        return view;
    }

    public void setUndoModelObject(Object _modelObject)
    {
        // Any other object is ignored and leaves earlier captured state in place.
        if (_modelObject instanceof ElementHolder )
        {
            ElementHolder reference = (ElementHolder)_modelObject;
            context = reference.getDiagram();
            propertyName = reference.getName();
            oldValue = reference.getValue();
            model = reference.getElement();
        }
    }

    public Object getUndoModelObject()
    {
        return model;
    }

    public void undo()
    {
        swapValue();
    }

    public void redo()
    {
        swapValue();
    }

    public void clearHistory()
    {
        context = null;
        propertyName = null;
        oldValue = null;
        model = null;
    }

    /**
     * Any other value type, including null after clearHistory, makes undo and redo do nothing.
     */
    private void swapValue()
    {
        if (oldValue instanceof Boolean)
        {
            swapBooleanValue();
        }
        else if (oldValue instanceof String)
        {
            swapStringValue();
        }
    }

    /**
     * Example: if the property holds "b" and oldValue is "a", the property becomes "a" and
     * oldValue becomes "b", ready for the next swap.
     */
    private void swapStringValue()
    {
        String temp = model.getStringOf(propertyName);
        String newValue = (String)oldValue;
        model.setDescription(propertyName, newValue);
        oldValue = temp;
    }

    private void swapBooleanValue()
    {
        // The element's current value, read through hasProperty, becomes the value restored on the
        // next swap.
        Boolean temp = model.hasProperty(propertyName);
        boolean newValue = ((Boolean)oldValue)
            .booleanValue();
        model.setBooleanProperty(propertyName, newValue);
        oldValue = temp;
    }
}
