/*
 * Paints a connector end decoration as a fan of lines from one apex to three points on a
 * horizontal line through end. The lines use the shape's line weight and color.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class DecisionShape extends ShapeDrawer
{
	public DecisionShape(LineShape2 basic)
	{
		super(basic);
	}

	/**
	 * There is no anchor point; this always returns null.
	 */
	public Point getAnchorPoint()
	{
		return null;
	}

	/**
	 * Example: with end at (100,50), width 20 and height 10, lines run from the apex (100,60) to
	 * (90,50), (100,50) and (110,50), and closePath joins (110,50) back to the apex.
	 */
	public void draw(Graphics2D g, Point2D start, Point2D end, double width, double height)
	{
		float centerX = (float)end.getX();
		float centerY = (float)end.getY();
		float half = (float)(width / 2.0d);
		float startX = centerX - half;
		float startY = centerY;
		float endX = centerX + half;
		float endY = (float)(centerY + height);
		GeneralPath path = new GeneralPath();
		path.moveTo(centerX, endY);
		path.lineTo(startX, startY);
		path.lineTo(centerX, endY);
		path.lineTo(centerX, startY);
		path.lineTo(centerX, endY);
		path.lineTo(endX, startY);
		path.closePath();
		g.setStroke(new BasicStroke(shape.getLineWeight(), BasicStroke.CAP_BUTT,
		    BasicStroke.JOIN_BEVEL));
		g.setColor(shape.getLineColor());
		try
		{
			// Any exception thrown while drawing is discarded, so the caller's painting goes on.
			g.draw(path);
		}
		catch (Exception e)
		{
		}
	}
}
