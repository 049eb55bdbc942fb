/*
 * Paints and hit-tests a diamond inscribed in a shape's bounds. The polygon is rebuilt from the
 * shape's current size before each paint or test, so it follows resizes.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class DiamondFigure extends DiagramOverlayRenderer
{

    private Polygon diamond = new Polygon(); //working polygon.

    public void paintLayers(Graphics2D g, DiagramShape node)
    {
        node.getSize(cachedSize);
        updatePolygon(cachedSize);
        //fill
        if (node.isPinned())
        {
            applyPaint(node, g);
            try
            {
                g.fill(diamond);
            }
            catch (Exception ex)
            {
                Log.logThrowableWarning(ex);
            }
            restorePaint(node, g);
        }
        //draw outline
        saveAndApplyStroke(node, g);
        g.draw(diamond);
        restoreStroke(node, g);
    }


    public boolean hitTest(int x, int y, DiagramShape node, boolean edge)
    {
        updatePolygon(node.getSize(cachedSize));
        return diamond.contains(x, y);
    }

    private void updatePolygon(Dimension size)
    {
        // The corners sit at the edge midpoints; e.g. a 101x51 shape gives (50,0), (100,25),
        // (50,50) and (0,25).
        int right = size.width - 1;
        int bottom = size.height - 1;
        diamond = new Polygon();
        diamond.addPoint(right / 2, 0);
        diamond.addPoint(right, bottom / 2);
        diamond.addPoint(right / 2, bottom);
        diamond.addPoint(0, bottom / 2);
    }
}
