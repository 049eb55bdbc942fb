package app.ui;

import java.awt.Graphics2D;

/**
 * Paints the outline of a shape, filling it when highlighted, and reports
 * hits on the shape's border band.
 */

public class CanvasBorderPainter extends DiagramOverlayRenderer
{
    /**
     *  Width of the border band that counts as a hit.
     */
    private static final int BORDER_WIDTH = 5;

    /**
     * Indicates whether or not the given point lies within the border band
     * of the shape.
     *
     * @param x the horizontal component of the point
     * @param y the vertical component of the point
     * @return  true if the point is inside the shape and within the border band
     */
    public boolean hitTest(int x, int y, DiagramShape fig, boolean first)
    {
        // Example: for a 100x50 shape, (50,25) is inside but 5 or more pixels from every edge, so
        // it misses; (2,25) and (97,25) both hit.
        return x >= 0 && y >= 0 && x < fig.getWidth() && y < fig.getHeight() && (x < BORDER_WIDTH || y < BORDER_WIDTH || x >= fig.getWidth() - BORDER_WIDTH || y >= fig.getHeight() - BORDER_WIDTH);
    }

    /**
     *  Renders the boundaries of the shape onto <i>g</i>.
     *
     *@param  g    the graphics context to paint onto
     */
    public void paintLayers(Graphics2D g, DiagramShape shape)
    {
        // Refreshes cachedSize from this shape before the fill and the outline use it.
        shape.getSize(cachedSize);
        if(shape.isHighlighted())
        {
        	applyPaint(shape, g);
        	g.fillRect(0, 0, cachedSize.width, cachedSize.height);
        	restorePaint(shape, g);
        }
        saveAndApplyStroke(shape, g);
        // drawRect covers one pixel more than its width and height, so the minus one keeps the
        // outline inside the shape.
        g.drawRect(0, 0, cachedSize.width-1, cachedSize.height-1);
        restoreStroke(shape, g);
    }
}
