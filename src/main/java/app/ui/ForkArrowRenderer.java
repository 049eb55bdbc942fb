/*
 * Draws an open fork at the end point of a line as two strokes, using the owning shape's line
 * weight and color.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class ForkArrowRenderer extends ShapeDrawer
{

	public void draw(Graphics2D g2, Point2D pt1, Point2D pt2, double penalty, double direction)
	{
		double x2 = pt2.getX();
		double y2 = pt2.getY();

		// Half of penalty offsets the two start points sideways, and direction shifts the meeting
		// point vertically. With pt2 at (100,50), penalty 10 and direction 8, lines run from
		// (95,50) and (105,50) to (100,58).
		double xf = (penalty) / 2;

		Line2D.Double left = new Line2D.Double(x2 - xf, y2,
			x2, y2 + direction);

		Line2D.Double right = new Line2D.Double(x2 + xf, y2,
			x2, y2 + direction);
		g2.setStroke(new BasicStroke(shape.getLineWeight()));
		g2.setColor(shape.getLineColor());
		try
		{
			g2.draw(left);
			g2.draw(right);
		}
		catch (Exception e)
		{
		}

	}

	public Point getAnchor()
	{
		return null;
	}

	public ForkArrowRenderer(LineShape2 element)
	{
		super(element);
	}
}
