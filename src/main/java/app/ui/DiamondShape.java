/*
 * Paints a diamond inside its figure's bounds and reuses the same polygon for hit testing, so
 * isCellVisible answers from the shape last painted.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

public class DiamondShape extends ShapeBase {
    private Polygon diamond;
    private Rectangle bounds;

    /**
     * These four zero points are replaced on the first paint; until then, contains returns false
     * for every point.
     */
    public DiamondShape()
    {
        bounds = new Rectangle();
        diamond = new Polygon();
        diamond.addPoint(0, 0);
        diamond.addPoint(0, 0);
        diamond.addPoint(0, 0);
        diamond.addPoint(0, 0);
        String names[] = {
            "Background", "Foreground"
        };
        setPropertyNames(names);
    }

    public void paintSettings(Graphics2D g)
    {
        getFigure().getBounds(bounds);
        int i = bounds.width / 2;
        int j = bounds.height / 2;
        int k = getLineWidth();
        diamond.reset();
        // Points are in local coordinates: with bounds 100x60 and line width 2 they are (50,0),
        // (98,30), (50,58), (0,30).
        diamond.addPoint(i, 0);
        diamond.addPoint(bounds.width - k, j);
        diamond.addPoint(i, bounds.height - k);
        diamond.addPoint(0, j);
        applyFill(g);
        g.fill(diamond);
        applyLine(g);
        paintLabel(g);
        g.draw(diamond);
        paintSelection(g);
    }

    public boolean isCellVisible(int i, int j)
    {
        return diamond.contains(i, j);
    }
}
