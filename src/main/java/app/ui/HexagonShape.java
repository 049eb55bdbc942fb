/*
 * Paints a hexagon with flat top and bottom that fills the shape's bounds, and reuses the same
 * outline for hit testing. The outline is rebuilt on every paintSettings call from the width and
 * height alone, so its points are local to the origin. isCellVisible answers from whatever outline
 * the last paint left; before any paint the polygon is empty and contains returns false.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

public class HexagonShape extends ShapeBase {
    public HexagonShape() {
        this.bounds = new Rectangle();
        this.outline = new Polygon();
        setColorPropertyNames(new String[]{"Background", "Foreground"});
    }

    public void paintSettings(Graphics2D g) {
        int lineWidth = getLineWidth();
        getGeometry().fillBounds(this.bounds);
        // Clearing the points first keeps a repaint from appending a second hexagon onto the old
        // one.
        this.outline.reset();
        this.outline.addPoint(10, 0);
        // Example with bounds 100x40 and line width 2: the points are (10,0), (88,0), (98,20),
        // (88,38), (10,38) and (0,20).
        this.outline.addPoint(this.bounds.width - lineWidth - 10, 0);
        this.outline.addPoint(this.bounds.width - lineWidth, this.bounds.height / 2);
        this.outline.addPoint(this.bounds.width - lineWidth - 10, this.bounds.height - lineWidth);
        this.outline.addPoint(10, this.bounds.height - lineWidth);
        // The 10 in the left-hand and right-hand points matches tipInset.
        this.outline.addPoint(0, this.bounds.height / 2);
        beginFill(g);
        g.fill(this.outline);
        endFill(g);
        beginStroke(g);
        g.draw(this.outline);
        endStroke(g);
    }

    public boolean isCellVisible(int x, int y) {
        return this.outline.contains(x, y);
    }

    private Polygon outline;
    private Rectangle bounds;

    public static final int tipInset = 10;
}
