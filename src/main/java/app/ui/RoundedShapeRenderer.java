package app.ui;

import java.awt.Graphics2D;

public class RoundedShapeRenderer extends DiagramOverlayRenderer {

    private static final int ARC_SIZE = 20;

    /**
     * @param x x position.
     * @param y y position.
     * @param shape shape to test.
     * @param truncated ignored.
     * @return true if this renderer uses the specified point to represent the
     * shape.
     */
    public boolean hitTest(int x, int y, DiagramShape shape, boolean truncated) {
        // Bounds are in shape-local coordinates, so x runs from 0 to width - 1; the truncated flag
        // has no effect.
        return
                x >= 0 && x < shape.getWidth() &&
                y >= 0 && y < shape.getHeight();
    }

    /**
     * Paints the shape using rounded rectangles no matter what shape it is.
     */
    public void paintLayers(Graphics2D g, DiagramShape node) {
        node.getSize(cachedSize);
        if (node.isFilled()) {
            applyPaint(node, g);
            // The fill is drawn only for filled (not transparent) nodes, and before the outline so
            // the border stays on top.
            g.fillRoundRect(
                    0, 0, cachedSize.width, cachedSize.height,
                    ARC_SIZE, ARC_SIZE);
            restorePaint(node, g);
        }
        saveAndApplyStroke(node, g);
        // Width - 1 and height - 1 keep the right and bottom edges of the outline inside the area
        // hitTest accepts.
        g.drawRoundRect(
                0, 0, cachedSize.width - 1, cachedSize.height - 1,
                ARC_SIZE, ARC_SIZE);
        restoreStroke(node, g);
    }
}
