/*
 * Paints the inherited rounded shape, then two small 10 by 5 rounded rectangles near the
 * bottom-right corner joined by a line, applying and then restoring the shape's stroke around
 * them.
 */
package app.ui;

import java.awt.Graphics2D;

public class FigureDrawer extends RoundedShapeRenderer {

    public void paintLayers(Graphics2D g, DiagramShape shape) {
        super.paintLayers(g, shape);
        shape.getSize(cachedSize);
        
        saveAndApplyStroke(shape,g);

        
        g.drawRoundRect(cachedSize.width - 25, cachedSize.height - 10, 10, 5, 5, 5);
        g.drawRoundRect(cachedSize.width - 40, cachedSize.height - 10, 10, 5, 5, 5);
        g.drawLine(cachedSize.width - 25, cachedSize.height - 7, (cachedSize.width - 40) + 10, cachedSize.height - 7);

        restoreStroke(shape,g);
    }
}
