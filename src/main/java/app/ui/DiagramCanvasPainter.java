/*
 * Paints a diagram shape as a one-pixel-inset rectangle outline, filled first when the shape is
 * pinned, and hit-tests only a frame band along its edges. Paint and stroke are applied and
 * restored around each draw.
 */
package app.ui;

import java.awt.Graphics2D;

public class DiagramCanvasPainter extends DiagramOverlayRenderer {

    /**
     * Width of the hit band. On a 100x100 shape, (10,50) hits, but (30,30) is 20 or more from
     * every edge and misses.
     */
    private static final int borderMargin = 20;

    // Hits only inside the shape and within the border band.
    public boolean hitTest(int x, int y, DiagramShape shape, boolean bIconic) {
        return (x >= 0) && (y > 0) && (x < shape.getWidth()) &&
        (y < shape.getHeight()) &&
        !((x >= borderMargin) && (y >= borderMargin) &&
        (x <= (shape.getWidth() - borderMargin)) &&
        (y <= (shape.getHeight() - borderMargin)));
    }

    public void paintLayers(Graphics2D g2d, DiagramShape element) {
        element.getSize(cachedSize);

        // Only pinned shapes get a fill; others show just the outline.
        if (element.isPinned()) {
            applyPaint(element, g2d);
            g2d.fillRect(0, 0, cachedSize.width, cachedSize.height);
            restorePaint(element, g2d);
        }

        saveAndApplyStroke(element, g2d);
        g2d.setColor(element.getForeground());
        g2d.drawRect(0, 0, cachedSize.width - 1, cachedSize.height - 1);
        restoreStroke(element, g2d);
    }

}
