/*
 * Contract for a bounded element that layout code can move: ShapeLayoutHelper reads its region and
 * writes new bounds back through setBounds3.
 */
package app.ui;

import java.awt.Rectangle;

public interface LayoutItem extends BoundedElement
{

    public abstract BoundedElement getModel();

    public abstract PointedElement[] getConnections2();

    public abstract void setLevel2(int i);

    public abstract PointedElement[] getConnectors();

    public abstract void setBounds3(Rectangle rectangle);

    public abstract BoundedElement getLayoutParent();

    public abstract void reset();

    public abstract void setIndex(int i);
}
