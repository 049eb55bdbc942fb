/*
 * Paints a tab-like shape: a rectangle whose bottom edge is a wave, first filled and then outlined
 * with the shape's colors. paintSettings rebuilds the path from the current bounds each time, and
 * isCellVisible hit-tests against the last path painted.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.GeneralPath;

public class TabShape extends ShapeBase {

    private Rectangle bounds;
    private GeneralPath shape = new GeneralPath();

    public TabShape() {
        bounds = new Rectangle();
        setColorNames(new String[] {
            "Background", "Foreground"
        });
    }

    public void paintSettings(Graphics2D g2d)
    {
        getGeometry().getBounds(bounds);
        prepare();
        // One pixel is taken off each size so the outline's right and bottom edges fall inside the
        // bounds.
        float w = bounds.width - 1.0F;
        float h = bounds.height - 1.0F;
        float startX = 0.0F;
        float startY = 0.0F;
        shape.reset();
        shape.moveTo(startX, startY);
        shape.lineTo(startX, 0.94F * h);
        // With h = 100, the sides end at y = 94 and the control points sit at y = 114 and y = 74,
        // so the edge dips below and then rises above its end height.
        shape.curveTo(0.25F * w, 1.14F * h, 0.75F * w, 0.74F * h, w, 0.94F * h);
        shape.lineTo(w, startY);
        shape.closePath();
        beginFill(g2d);
        g2d.fill(shape);
        endFill(g2d);
        beginDraw(g2d);
        g2d.draw(shape);
        endDraw(g2d);
    }

    /**
     * Tests against the path from the last paint; before any paint the path is empty and every
     * point gives false.
     */
    public boolean isCellVisible(int x, int y) {
        return shape.contains(x, y);
    }

}
