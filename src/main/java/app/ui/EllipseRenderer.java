package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * Class for painting a diagram shape shaped as an ellipse.
 *
 */
public class EllipseRenderer extends DiagramOverlayRenderer {
    /**
     * Dashed stroke style for highlighting.
     */
    private static final BasicStroke DASH_STROKE;

    /**
     * Ellipse instance that is used to paint and hit-test.
     */
    private Ellipse2D ellipse =  new Ellipse2D.Float();

    /**
     * Dashes and gaps are both 8 units long.
     */
    private static final float[] DASH_PATTERN = {8};

    static {
        DASH_STROKE = new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, DASH_PATTERN, 0.0f);
    }


    /**
     * Paints the given shape as an ellipse.
     *
     * @param g2d       the graphics context.
     * @param container the shape to paint.
     */
    public void paintLayers(Graphics2D g2d, DiagramShape container) {
        container.getSize(cachedSize);
        // The frame is width-1 by height-1, so the 1-pixel outline stays inside the shape. A
        // 100x50 shape gives a 99x49 frame.
        ellipse.setFrame(0, 0, cachedSize.width - 1, cachedSize.height - 1);

        // The ellipse is filled only for pinned shapes. The outline is always drawn.
        if (container.isPinned()) {
            applyPaint(container, g2d); // Fill color
            g2d.fill(ellipse);
            restorePaint(container, g2d);
        }

        saveAndApplyStroke(container, g2d);
        g2d.draw(ellipse); // Line color
        restoreStroke(container, g2d);
    }

    /**
     * Checks if the point specified lies inside the ellipse.
     *
     * @param x             the x coordinate.
     * @param y             the y coordinate.
     * @param container     the shape.
     * @param use_b         ignored.
     * @return true if the point lies inside the ellipse; otherwise false.
     */
    public boolean hitTest(int x, int y, DiagramShape container, boolean use_b) {
        container.getSize(cachedSize);
        // The shared ellipse is rebuilt from the current size, because painting may have left a
        // different frame. use_b does not change the result.
        ellipse.setFrame(0, 0, cachedSize.width - 1, cachedSize.height - 1);

        return ellipse.contains(x, y);
    }
}
