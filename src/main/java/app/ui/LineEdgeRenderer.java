/*
 * Draws one line for a bounds holder onto the graphics that the render target returns for the
 * holder's name, scaling each bound by an offset over a size.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class LineEdgeRenderer extends ElementVisitor2
{

    public LineEdgeRenderer()
    {
    }

    public void visit(RenderTarget realizer, ZoomState diagramrealizer)
    {
        BoundsHolder rectangle2d = (BoundsHolder)diagramrealizer;
        // Each endpoint coordinate is a bound times an offset divided by the width or height; with
        // minY 10, offsetY 200 and width 100, the first x is 20.
        double h = rectangle2d.getMinY() * realizer.getOffsetY() / realizer.getWidth();
        double h1 = rectangle2d.getMaxY() * realizer.getOffsetX() / realizer.getHeight();
        double h2 = rectangle2d.getMinX() * realizer.getOffsetY() / realizer.getWidth();
        double h3 = rectangle2d.getMaxX() * realizer.getOffsetX() / realizer.getHeight();
        
        try
        {
            Graphics2D graphics2d = realizer.getGraphics(rectangle2d.getName());
            Line2D line2d = new Line2D.Double(h, h1, h2, h3);
            graphics2d.draw(line2d);
        }
        catch(Exception exception)
        {
            Log.logLine((new StringBuffer()).append(h).append(" ").append(h1).append(" ").append(h2).append(" ").append(h3).toString());
        }
    }
}
