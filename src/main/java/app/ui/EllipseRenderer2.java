/*
 * Draws and hit-tests a circle centred in a shape's area; both paths first fit the shared ellipse
 * to the shape's size.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class EllipseRenderer2 extends DiagramOverlayRenderer {

    private Ellipse2D.Double ellipse;

    public EllipseRenderer2() {

        ellipse = new Ellipse2D.Double();

    }

    public boolean hitTest(int x, int y, DiagramShape shape, boolean envelope) {

        Dimension roiSize = shape.getSize(cachedSize);
        updateBounds(roiSize);
        return ellipse.contains(x, y);

    }

    public void paintLayers(Graphics2D graphics2d, DiagramShape roi) {

        roi.getSize(cachedSize);
        updateBounds(cachedSize);
        applyPaint(roi,graphics2d);
        graphics2d.draw(this.ellipse);
        restorePaint(roi,graphics2d);

    }

    /**
     * Takes the smaller side less one as the diameter and centres it: a 101x61 shape gives width
     * 100 and height 60, so a 60 circle at (20, 0).
     */
    private void updateBounds(Dimension roiSize) {

        int width = (roiSize.width - 1);
        int height = (roiSize.height - 1);
        int size = Math.min(width, height);
        this.ellipse.setFrame((width - size) / 2, (height - size) / 2, size, size);
    }

}
