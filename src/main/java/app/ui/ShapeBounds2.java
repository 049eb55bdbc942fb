/*
 * Holds a rectangle as double x, y, width and height with plain final accessors; setters store
 * values as given, so negative sizes are kept.
 */
package app.ui;

public class ShapeBounds2 extends Graphics2DRenderer
{
  private double x;
  private double y;
  private double width;
  private double height;

  public final double getWidth()
  {
    return width;
  }

  public final double getY()
  {
    return y;
  }

  public final void setWidth(double width)
  {
    this.width = width;
  }

  public final void setHeight(double height)
  {
    this.height = height;
  }

  public final void setX(double x)
  {
    this.x = x;
  }

  public final double getX()
  {
    return x;
  }

  public final double getHeight()
  {
    return height;
  }

  public final void setY(double y)
  {
    this.y = y;
  }
}
