/*
 * Paints a figure as a filled circle inside a slightly larger stroked circle, both centered in the
 * figure's size. Hit testing uses the larger, stroked circle.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class CircleShape2 extends DiagramOverlayRenderer
{
	private Ellipse2D.Double innerArc = new Ellipse2D.Double();
	private Ellipse2D.Double outerArc;

	public CircleShape2()
	{
		outerArc = new Ellipse2D.Double();
	}

	public void paintLayers( Graphics2D g, DiagramShape figure)
	{
		// cachedSize is refilled on every paint, so the circles follow the figure's current size.
		figure.getSize(cachedSize);
		updateBounds(cachedSize);
		applyPaint(figure,g);
		g.fill(outerArc);	
		restorePaint(figure,g);
		saveAndApplyStroke(figure,g);
		g.draw(innerArc);
		restoreStroke(figure,g);

    }

	public boolean hitTest( int x, int y,DiagramShape figure,boolean modelSelect)
	{
		// Recomputes the frames first, so hit testing does not depend on an earlier paint.
		updateBounds(figure.getSize(cachedSize));
		return innerArc.contains(x,y);
    }

	private void updateBounds(Dimension d)
	{
		// For a 101x81 figure: right=100, bottom=80, radius=80, so the stroked circle frame is
		// (10,0,80,80). radius2=74 gives the filled frame (13,3,74,74).
		int right = d.width - 1;
		int bottom = d.height - 1;
		int radius = Math.min(right,bottom);
		int radius2 = radius - 6;

		innerArc.setFrame((right - radius)/2, (bottom - radius)/2, radius, radius);
		outerArc.setFrame((right - radius2)/2, (bottom - radius2)/2, radius2,radius2);
	}
}
