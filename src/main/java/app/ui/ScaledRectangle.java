/*
 * Draws an arrow head as a shape scaled from the configured width. A size index chooses a factor
 * from widthFactors, and the product of the width and that factor sets the shape's extent.
 * getCornerPoints and drawArrow both take their size from that product, so both use the same size.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * An arrow with a rectangle style.
 * 
 */
public class ScaledRectangle extends FillColorOptions
{
  private EllipseFigure renderer;
  
  public ScaledRectangle()
  {
    setHeight( 6);
    setWidth( 5);
    // The renderer is given this object and is used later by drawArrow.
    renderer = new EllipseFigure( this);
    widthFactors[ 0] = 0.7142857142857143;
    widthFactors[ 1] = 0.8571428571428571;
    widthFactors[ 3] = 1.1428571428571428;
    widthFactors[ 4] = 1.4285714285714286;
    widthFactors[ 5] = 2.857142857142857;
    widthFactors[ 6] = 5.428571428571429;
    heightFactors[ 0] = 0.7142857142857143;
    heightFactors[ 1] = 0.8571428571428571;
    heightFactors[ 3] = 1.1428571428571428;
    heightFactors[ 4] = 1.4285714285714286;
    heightFactors[ 5] = 2.857142857142857;
    heightFactors[ 6] = 5.428571428571429;
    setUseFillColor( false);
  }

  public Point2D[] getCornerPoints(Point2D start, Point2D end)
  {
    Point2D.Double[] ret = new Point2D.Double[4];
    
    double startX = end.getX();
    double startY = end.getY();
	int index = getSizeIndex();
	double cur = widthFactors[index];
	double cury = heightFactors[index];
	double x = getWidth();
	// The same product is passed as both width and height, so constrainDimensions receives a
	// square request and may return adjusted values.
	double[] dimensions = constrainDimensions(x * cur, x * cur);

	// Corners are centred horizontally on end and extend down by dimensions[1], in the order
	// top-left, top-right, bottom-left, bottom-right.
	ret[0] = new Point2D.Double(startX - dimensions[0]/2.0D, startY);
    // Example: with end (10, 20) and dimensions {4, 4}, the corners are (8, 20), (12, 20), (8, 24)
    // and (12, 24).
    ret[1] = new Point2D.Double(startX + dimensions[0]/2.0D, startY);
    ret[2] = new Point2D.Double(startX - dimensions[0]/2.0D, startY + dimensions[1]);
    ret[3] = new Point2D.Double(startX + dimensions[0]/2.0D, startY + dimensions[1]);
    
    return ret;
  }

  public void drawArrow(Graphics2D g2d, Point2D start, Point2D end)
  {
    int index = getSizeIndex();
    double cur = widthFactors[index];
    // The scaled width is passed to the renderer as both sizes, so the drawn shape matches the
    // square extent used by getCornerPoints.
    double y = getWidth()*cur;
	renderer.draw( g2d, start, end,  y, y);
  }
}
