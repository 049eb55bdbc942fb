/*
 * Toolbar button that takes on the selectable item role but ignores selection; its constructors
 * only pass through to the toolbar button.
 */
package app.ui;

import javax.swing.Action;
import javax.swing.Icon;

public class SelectableButton extends ToolbarActionButton
    implements SelectableItem
{

    public SelectableButton(Action actions[])
    {
        super(actions);
    }

    /**
     * Has no effect, so the button keeps no selection state of its own.
     */
    public void setSelected(boolean selected)
    {
    }

    public SelectableButton(Icon icon)
    {
        super(icon);
    }

    public SelectableButton()
    {
    }

    public SelectableButton(String s)
    {
        super(s);
    }

    public SelectableButton(String s, Icon icon)
    {
        super(s, icon);
    }

    /**
     * Always null, so callers must handle a missing tool.
     */
    public ElementStyle3 getTool()
    {
        return null;
    }
}
