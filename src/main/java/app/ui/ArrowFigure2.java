/*
 * Draws a shape whose outline is a rectangle with a notch cut into its right edge. It fills and
 * strokes that outline through the base class paint steps, and uses the same outline for hit
 * testing.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * Shape that draws an arrow outline.
 */
public class ArrowFigure2 extends ShapeBase {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    private Polygon outline = new Polygon();
    private Rectangle bounds = new Rectangle();

    //~ Constructors ///////////////////////////////////////////////////////////////////////////////

    /**
     * Creates a new ArrowFigure2 object.
     */
    public ArrowFigure2() {
        setLayerNames(new String[] { "Background", "Foreground" });
    }

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void drawFigure(Graphics2D g) {
        prepare();
        getModel().getBoundsInto(bounds);

        // These are the last pixel inside the bounds. With bounds of 100 by 40 the points are
        // (0,0), (99,0), (79,19), (99,39) and (0,39), so the notch tip is 20 pixels in from the
        // right edge.
        int right = bounds.width - 1;
        int bottom = bounds.height - 1;

        outline.reset();
        outline.addPoint(0, 0);
        outline.addPoint(right, 0);
        outline.addPoint(right - 20, bottom / 2);
        outline.addPoint(right, bottom);
        outline.addPoint(0, bottom);

        paintBackground(g);
        g.fill(outline);
        paintHighlight(g);

        paintBorder(g);
        g.draw(outline);
        paintLabels(g);
    }

    /**
     * Tests against the outline from the most recent draw, in local coordinates; before the first
     * draw the polygon is empty and no point matches.
     */
    public boolean containsPoint(int x, int y) {
        return outline.contains(x, y);
    }
}
