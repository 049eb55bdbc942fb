/*
 * Draws and hit-tests a flag outline: a rectangle whose right edge has a notch pointing inward.
 * The single polygon is rebuilt from the figure's current size before every paint and every hit
 * test, so both use the same outline; it is filled only while the figure is highlighted.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class  FlagShape extends DiagramOverlayRenderer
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
        // Subtracting 1 keeps the outline inside the bounds. Example: 100 x 40 gives points (0,0),
        // (99,0), (79,19), (99,39), (0,39).
        int width = size.width - 1;
        int height = size.height - 1;
        shape.reset();
        shape.addPoint(0, 0);
        shape.addPoint(width, 0);
        shape.addPoint(width-20, height/2);
        shape.addPoint(width, height);
        shape.addPoint(0, height);
    }

}
