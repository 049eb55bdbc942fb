/*
 * Draws a held line shape's arrow for a link preview, and does nothing while no shape is set.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class LinkDecorationPainter implements LinkDrawer
{
	private LineShape2 decorator;
	public LineShape2 getTarget()
	{
		return decorator;
	}	
	public void setTarget(LineShape2 figure)
	{
		this.decorator = figure;
	}	
	public void drawPreview(Graphics2D g, Point2D start, Point2D end)
	{
		if (decorator != null)
		{
			double theta = LineShape2.angle(start, end);
			// The matching rotation by minus theta after drawing restores the caller's transform.
			g.rotate(theta, end.getX(), end.getY());
			decorator.drawArrow(g, start, end);
			g.rotate(-theta, end.getX(), end.getY());
		}	
	}	
}
