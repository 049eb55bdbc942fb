/*
 * Draws a splitter outline: a rectangle over the left 30% of the bounds, plus top and bottom lines
 * across the remaining width. Hit testing uses only that left rectangle, which paintBorder sets,
 * so nothing is hit before the first paint.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class SplitterFigure extends ShapeBase
{
    private GeneralPath path = new GeneralPath();
    private Rectangle bounds;
    private Rectangle innerBounds;
    private Color fillColor = Color.WHITE;
    private Color lineColor = Color.BLACK;
    private DiagramPaintStyle boundsProvider;
	
	public SplitterFigure()
	{
        bounds = new Rectangle();
        innerBounds = new Rectangle();
        setColorPropertyNames(new String[]{"Background", "Foreground"});
	}

    public void paintBorder(Graphics2D g)
    {
        bounds.setBounds(boundsProvider.getBounds());
        // Width is divided by 10 first. A 100x50 bounds gives the rectangle (0,0,29,49), and a
        // 95-wide bounds gives 27 for the split x.
        innerBounds.setBounds(0, 0, (bounds.width / 10) * 3 - 1, bounds.height - 1);
        g.draw(innerBounds);
        // These lines run from the split x to the right edge, at y 0 and at height-1.
        g.drawLine(((bounds.width / 10) * 3) - 1, 0, 
			bounds.width - 1, 0);

        g.drawLine(((bounds.width / 10) * 3) - 1, 
			bounds.height - 1, bounds.width - 1, bounds.height - 1);
    }

    
	public boolean containsPoint(int x, int y)
	{
        return innerBounds.contains(x, y);
	}

    
    public Dimension getPreferredSize()
    {
		// A fixed 60x50 preferred size, whatever the bounds provider reports.
		return new Dimension(60, 50);
    }
}
