/*
 * Paints a node as a narrow header tab above a body rectangle, with a small triangle near the
 * body's top-right corner. A selected entity has both rectangles filled first, and outlines are
 * drawn between saving and restoring the entity's stroke.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class NodeShapePainter extends EdgeRegion {
    private Rectangle bodyRect;
    public static final int HEADER_HEIGHT = 20;
    private void layoutRects(DiagramShape anEntity) {
        anEntity.getSize(cachedSize);
        // Shrinks the cached size by one pixel so drawRect, which covers width plus one pixels,
        // stays inside the shape. For a size of 101 by 81, the header is 20 by 20 at the origin
        // and the body is 100 by 60 starting at y 20.
        cachedSize.height--;
        cachedSize.width--;
        headerRect.setBounds(0, 0, cachedSize.width/5, HEADER_HEIGHT);
        bodyRect.setBounds(0, HEADER_HEIGHT, cachedSize.width, cachedSize.height-HEADER_HEIGHT);
    }
    private int headerHeight;
    public NodeShapePainter() {
        bodyRect = new Rectangle();
        headerHeight = 2*HEADER_HEIGHT;
    }
    public void paintLayers(Graphics2D g, DiagramShape anEntity) {
        layoutRects(anEntity);
        if (anEntity.isSelected()) {
            applyPaint(anEntity, g);
            g.fillRect(headerRect.x, headerRect.y, headerRect.width, headerRect.height);
            g.fillRect(bodyRect.x, bodyRect.y, bodyRect.width, bodyRect.height);
            restorePaint(anEntity, g);
        }
        saveAndApplyStroke(anEntity, g);
        g.drawRect(headerRect.x, headerRect.y,
            headerRect.width, headerRect.height);
        g.drawRect(bodyRect.x, bodyRect.y,
            bodyRect.width, bodyRect.height);
        int height = headerRect.height;
        // With a body width of 100 and a header height of 20, the triangle corners are (90,25),
        // (85,35) and (95,35).
        g.drawLine(bodyRect.width-10, height+5,
            bodyRect.width-15, height+15);
        g.drawLine(bodyRect.width-15, height+15,
            bodyRect.width-5, height+15);
        g.drawLine(bodyRect.width-5, height+15,
            bodyRect.width-10, height+5);
        g.drawLine(bodyRect.width-5, height+15,
            bodyRect.width-10, height+5);
        restoreStroke(anEntity, g);
    }
    private Rectangle headerRect = new Rectangle();
}
