/*
 * Holds six double fields for a modal element: four bound values, a size factor and a rotation,
 * each with a plain getter and setter. The x, y, width and height accessors are a second view onto
 * the same storage. Setting x therefore also changes what getMinY returns, and setting height also
 * changes getMaxX.
 */
package app.ui;

public abstract class AbstractBounds extends ModalElement
{
    private double minX;
    private double minY;
    private double maxX;
    private double maxY;
    private double sizeFactor;
    private double rotation;

    public final void setRotation(double d)
    {
        rotation = d;
    }

    public final double getRotation()
    {
        return rotation;
    }

    public final void setMaxX(double d)
    {
        maxX = d;
    }

    public final double getMaxY()
    {
        return maxY;
    }

    public final void setSizeFactor(double d)
    {
        sizeFactor = d;
    }

    public final void setMaxY(double d)
    {
        maxY = d;
    }

    public final double getMinY()
    {
        return minY;
    }

    public final double getMinX()
    {
        return minX;
    }

    /**
     * Unlike the other accessors this one is not final, so subclasses may override how the size
     * factor is reported.
     */
    public double getSizeFactor()
    {
        return sizeFactor;
    }

    public final double getMaxX()
    {
        return maxX;
    }

    public final void setMinX(double d)
    {
        minX = d;
    }

    public final void setMinY(double d)
    {
        minY = d;
    }

    /**
     * The shape's bounds as the recorded Graphics2D calls hold them: x in minY, y in rotation,
     * width in minX and height in maxX.
     */
    public final double getX()
    {
        return minY;
    }

    public final double getY()
    {
        return rotation;
    }

    public final double getWidth()
    {
        return minX;
    }

    public final double getHeight()
    {
        return maxX;
    }

    /**
     * Writes the same field as setMinY, so whichever of the two setters runs last wins.
     */
    public final void setX(double d)
    {
        minY = d;
    }

    public final void setY(double d)
    {
        rotation = d;
    }

    public final void setWidth(double d)
    {
        minX = d;
    }

    public final void setHeight(double d)
    {
        maxX = d;
    }
}
