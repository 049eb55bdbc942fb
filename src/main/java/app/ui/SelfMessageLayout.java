package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * Arrow layout whose renderer is an instance of {@link EllipseFigure}.
 */
public class SelfMessageLayout extends FillColorOptions
{
	private EllipseFigure renderer;

	public SelfMessageLayout()
	{
		// Base size 6 by 5, scaled by the size factors filled below.
		setWidth(6);
		setHeight(5);

		renderer = new EllipseFigure(this);

		// The factors are sevenths, so index 0 is 5/7 and index 6 is 38/7. Index 2 is not set here
		// and keeps whatever value the arrays already hold.
		widthFactors[0] = 0.7142857142857143;
		widthFactors[1] = 0.8571428571428571;
		widthFactors[3] = 1.1428571428571428;
		widthFactors[4] = 1.4285714285714286;
		widthFactors[5] = 2.857142857142857;
		widthFactors[6] = 5.428571428571429;

		heightFactors[0] = 0.7142857142857143;
		heightFactors[1] = 0.8571428571428571;
		heightFactors[3] = 1.1428571428571428;
		heightFactors[4] = 1.4285714285714286;
		heightFactors[5] = 2.857142857142857;
		heightFactors[6] = 5.428571428571429;
	}

	/**
	 * Returns the four corner points of a rectangle hanging below
	 * the end point, sized by the current size index and scale.
	 * @param start source point
	 * @param end target point
	 */
	public Point2D[] getCornerPoints(Point2D start, Point2D end)
	{
		// The start point is not used. The rectangle is centred on the end point's x, its top edge
		// lies on the end point's y, and it extends downward. With end (100, 50) and dims {20,
		// 10}, the corners are (90, 50), (110, 50), (90, 60) and (110, 60).
		Point2D.Double[] points = new Point2D.Double[ 4];

		double x2 = end.getX();
		double y2 = end.getY();
		int hIndex = getSizeIndex();
		double xfactor = widthFactors[hIndex];
		double yfactor = heightFactors[hIndex];

		double rx_scale = getWidth();
		double[] dims = constrainDimensions(rx_scale*xfactor, rx_scale*xfactor);
		
		points[0] = new Point2D.Double(x2 - dims[0] / 2.0, y2);
		points[1] = new Point2D.Double(x2 + dims[0] / 2.0, y2);
		points[2] = new Point2D.Double(x2 - dims[0] / 2.0, y2 +
				dims[ 1]);
		points[3] = new Point2D.Double((x2 + dims[0]/2.0), y2 +
				dims[ 1]);
		return points;
	}
	
	/**
	 * Draws arrow by taking care of start and end points.
	 * Those two points are needed for aligning the arrow
	 * along a line which these points will define.
	 */
	public void drawArrow(Graphics2D graphics2D, Point2D sp, Point2D ep)
	{
		int hIndex = getSizeIndex();
		// The same factor is passed for both x and y, so the figure scales uniformly with the x
		// scale.
		double factor = widthFactors[hIndex] * getWidth();
		renderer.draw(graphics2D, sp, ep, factor, factor);
	}
}
