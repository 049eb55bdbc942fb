/*
 * Draws and hit-tests one polygon that is rebuilt from the figure's current size on every call, so
 * painting and clicking always agree with the latest bounds. The fill is painted only while the
 * figure is highlighted; the outline is always drawn, and paint and stroke are restored
 * afterwards.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;

/**
 * Outline of a signal sending: a rectangle whose right edge comes to a point, the counterpart of
 * the signal receipt's FlagShape.
 */
public class ArrowShapeFigure extends DiagramOverlayRenderer
{

    private Polygon shape = new Polygon();

    public void paintLayers(Graphics2D g, DiagramShape figure)
    {
        Dimension size = figure.getSize(cachedSize);
        updateShape(size);
        if (figure.isHighlighted())
        {
            applyPaint(figure, g);
            g.fill(shape);
            restorePaint(figure, g);
        }
        saveAndApplyStroke(figure, g);
        g.draw(shape);
        restoreStroke(figure, g);
    }

    public boolean hitTest(int x, int y, DiagramShape backingRegion, boolean hover)
    {
        Dimension size = backingRegion.getSize(cachedSize);
        updateShape(size);
        return shape.contains(x, y);
    }

    private void updateShape(Dimension size)
    {
        // Width and height each lose one so the right and bottom points lie inside the figure. For
        // a 100 by 40 figure the points are (0,0), (79,0), (99,19), (79,39) and (0,39), with the
        // point always 20 pixels deep.
        int width = size.width - 1;
        int height = size.height - 1;
        shape.reset();
        shape.addPoint(0, 0);
        shape.addPoint(width - 20, 0);
        // The point sits on the right edge, at half the height.
        shape.addPoint(width, height / 2);
        shape.addPoint(width - 20, height);
        shape.addPoint(0, height);
    }
}
