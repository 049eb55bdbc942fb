package app.ui;

import java.awt.Color;
import java.awt.Rectangle;

/**
* Common accessors for a graphical diagram element.
*/
public interface DiagramElement2
    extends DiagramPaintStyle, ElementList33, ElementCollection8, ItemList4
{

    /**
    * Provides a name for the element.
    * @return Name as a <code>String</code>
    */
    public String getName();

    /**
     * Read-only query; the interface offers no setter for it.
     */
    public boolean isEditable();

    public void setName(String s);
    /**
     * Separate from setName, so visibility and text change independently.
     */
    public void setNameVisible(boolean visible);

    public void setLineColor(Color color);
    public void setRectangle(Rectangle rectangle);
    public void setFillColor(Color color);

    /**
     * The owner is itself a DiagramElement2, so elements can nest.
     */
    public void setOwner(DiagramElement2 diagramelement);

    /**
    * Tells whether the element is 'selected'.
    * @return true|false.
    * @see #setSelected(boolean)
    */
    public boolean isSelected();

    /**
    * Sets whether the element is 'selected'.
    * @param selected <code>true</code> to set element as selected.
    * @see #isSelected
    */
    public void setSelected(boolean selected);
}
