/*
 * Paints a shape as a rectangle filled at the shape's own size, between applyPaint and
 * restorePaint.
 */
package app.ui;

import java.awt.Graphics2D;

public class ClippedRenderer extends DiagramOverlayRenderer {
    public boolean hitTest(int x, int y, DiagramShape element, boolean selected) {
        // The right and bottom edges are excluded: on a shape 10 wide, x=9 hits and x=10 misses.
        return x >= 0 && y >= 0 && x < element.getWidth() && y < element.getHeight();
    }

    public void paintLayers(Graphics2D scope, DiagramShape source) {
        source.getSize(cachedSize);
        applyPaint(source, scope);
        scope.fillRect(0, 0, cachedSize.width, cachedSize.height);
        restorePaint(source, scope);
    }
}
