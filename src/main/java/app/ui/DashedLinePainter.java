/*
 * Draws a connector's path as a dashed polyline through a shared static stroke, in the warning
 * outline colour while the connector is busy and in its own foreground otherwise.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.Iterator;

public class DashedLinePainter extends EdgePainter
{
	/**
	 * A single dash value gives 4-pixel dashes separated by 4-pixel gaps.
	 */
	private static final float dashPattern[] = { 4F };
	private static final BasicStroke dashStroke;

	public DashedLinePainter()
	{
	}

	public void drawSelectedPath(Graphics2D g2D, Connector connector)
	{
		// The caller's stroke is saved and put back at the end, but the colour set below stays set
		// on the graphics.
		Stroke normalStroke = g2D.getStroke();
		g2D.setStroke(dashStroke);
		if(connector.isBusy())
			g2D.setColor(WarningOverlay.outlineColor);
		else
			g2D.setColor(connector.getForeground());
		if(connector.getPath() != null && connector.getPath().size() > 0)
		{
			Point pt1 = null;
			Iterator itr = connector.getPath().iterator();
			// Each pass draws one segment from the previous point to the next, so a path of n
			// points draws n-1 segments and a single point draws nothing.
			for(pt1 = (Point)itr.next(); itr.hasNext();)
			{
				Point pt2 = pt1;
				pt1 = (Point)itr.next();
				g2D.drawLine(pt2.x, pt2.y, pt1.x, pt1.y);
			}

		}
		g2D.setStroke(normalStroke);
	}

	static 
	{
		// Width 1, butt cap, miter join, miter limit 10.
		dashStroke = new BasicStroke(1.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10F, dashPattern, 0.0F);
	}
}
