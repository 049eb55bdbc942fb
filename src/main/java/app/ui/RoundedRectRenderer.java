/*
 * Draws a diagram shape as a rounded rectangle sized to the element, filled only when the element
 * is pinned. Hit tests check points against the same outline.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

public class RoundedRectRenderer extends DiagramOverlayRenderer {
    RoundRectangle2D.Double shape = new RoundRectangle2D.Double();
    public void paintLayers(Graphics2D g2d, DiagramShape element) {
        element.getSize(cachedSize);
        updateShape(cachedSize);
        if (element.isPinned()) {
            applyPaint(element, g2d);
            g2d.fill(shape);
            restorePaint(element, g2d);
        }
        saveAndApplyStroke(element, g2d);
        g2d.draw(shape);
        restoreStroke(element, g2d);
    }
    public boolean hitTest(int x, int y, DiagramShape element, boolean half) {
        Dimension s = element.getSize();
        // Recomputes the shape from the element's current size before testing. The half argument
        // does not affect the result.
        updateShape(s);
        return shape.contains(x, y);
    }
    /**
     * Width and height shrink by one so the stroked outline stays inside the element. The corner
     * arc height equals that reduced height: a 100 by 30 element becomes 99 by 29 with 40 by 29
     * arcs, so both short ends are fully rounded.
     */
    public void updateShape(Dimension s) {
        shape.setRoundRect(0.0, 0.0, s.width - 1, s.height - 1, 40.0, s.height - 1);
    }
}
