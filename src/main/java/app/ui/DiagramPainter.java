/*
 * Paints a connector by refreshing its handles first and then drawing the selected path, handles,
 * vertex handles and labels in that order, so each later layer draws over the earlier ones.
 */
package app.ui;

import java.awt.Graphics2D;

public class DiagramPainter extends EdgePainter {
    @Override
    public void paintEdge(Graphics2D g2d, Connector connector) {
        updateHandles(connector);
        drawSelectedPath(g2d, connector);
        drawHandles(g2d, connector);
        drawVertexHandles(g2d, connector);
        drawLabels(g2d, connector);

    }
}
