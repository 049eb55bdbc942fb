/*
 * Undoable edit that toggles the two colors of one diagram element: setUndoModelObject captures
 * the element and two colors from a ThemeColors object, and undo and redo both run the same swap,
 * so each call reverses the one before it.
 */
package app.ui;

import java.awt.Color;

public class ColorUndoableEdit implements Undoable
{
    private Object oldObject;
    private DiagramView4 modelRef;
    private Color fillColor;
    private boolean flag;
    private DiagramElement5 oldOwner;
    private Color oldColor;

    public void setUndoEnabled(boolean enabled)
    {this.flag = enabled;}

    public Object getUndoModelObject()
    {return oldOwner;}

    public boolean isUndoable()
    {return flag;}

    /**
     * Objects other than ThemeColors are ignored, leaving any earlier capture in place.
     */
    public void setUndoModelObject(Object element)
    {
        if(element instanceof ThemeColors)
            {
            ThemeColors themeColors = (ThemeColors)element;
            oldOwner = themeColors.getOwner();
            fillColor = themeColors.getForeground();
            oldColor = themeColors.getBackground();
            }

    }

    public void undo()
    {swapColors();}

    public void clearHistory()
    {
        oldOwner = null;
        fillColor = null;
        oldColor = null;
        oldObject = null;
    }

    public void addCommand(DiagramView4 newValue)
    {
        modelRef = newValue;
    }

    public DiagramView4 getCommand()
    {return modelRef;}

    public void redo()
    {swapColors();}

    /**
     * Applies fillColor as the figure's background and oldColor as its foreground, then keeps the
     * figure's prior background and foreground in those fields for the next swap; oldOwner must be
     * set, and after clearHistory it is null.
     */
    private void swapColors()
    {
        DiagramElement5 figure = oldOwner;
        final Color oldBackground = figure.getBackground();
        final Color oldForeground = figure.getForeground();
        figure.setBackground(fillColor);
        figure.setForeground(oldColor);
        fillColor = oldBackground;
        oldColor = oldForeground;
    }

    public void redoPostAction()
    {
    }

    public void undoPostAction()
    {

    }
}
