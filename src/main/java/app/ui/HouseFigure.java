/*
 * Shape that draws a downward-pointing arrow sized to its element's bounds. The path is rebuilt on
 * every paint and kept for hit testing.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class HouseFigure extends ShapeBase
{

    public HouseFigure()
    {
        bounds = new Rectangle();
        path = new GeneralPath();
    }

    // Builds a downward arrow outline scaled to the element's bounds.
    public void paintSettings(Graphics2D g2d)
    {
        // Only the width and height are used below, so the path is built in local coordinates
        // starting at 0,0.
        getElement().fillBounds(bounds);
        int inset = getInset();
        path.reset();
        // Example with width 100, height 50 and inset 0: the head's base lies at y 35, the tip at
        // (50,50), and the shaft runs from x 30 to x 70 up to y 0.
        path.moveTo(0.0F, (float)bounds.height / 10F * 7F - (float)inset);
        path.lineTo((float)bounds.width / 2.0F - (float)inset, (float)bounds.height - (float)inset);
        path.lineTo((float)bounds.width - (float)inset, (float)bounds.height / 10F * 7F - (float)inset);
        path.lineTo((float)bounds.width / 10F * 7F - (float)inset, (float)bounds.height / 10F * 7F - (float)inset);
        path.lineTo((float)bounds.width / 10F * 7F - (float)inset, 0.0F);
        path.lineTo((float)bounds.width / 10F * 3F - (float)inset, 0.0F);
        path.lineTo((float)bounds.width / 10F * 3F - (float)inset, (float)bounds.height / 10F * 7F - (float)inset);
        path.lineTo(0.0F, (float)bounds.height / 10F * 7F - (float)inset);
        path.closePath();
        prepareFill(g2d);
        g2d.fill(path);
        restoreFill(g2d);
        prepareStroke(g2d);
        g2d.draw(path);
        restoreStroke(g2d);
    }

    /**
     * Tests against the path from the last paint; before the first paint the path is empty and
     * every point gives false.
     */
    public boolean isCellVisible(int x, int y)
    {
        return path.contains(x, y);
    }

    public Dimension preferredSize()
    {
        return new Dimension(100, 50);
    }

    private Rectangle bounds;
    private GeneralPath path;
}
