/*
 * Draws and hit-tests a rounded rectangle sized from the shape's current size, filling it with the
 * node's paint when filled, then stroking the outline.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

public class RoundedRectFigure extends DiagramOverlayRenderer {

  public void paintLayers(Graphics2D g2d, DiagramShape node) {
    node.getSize(cachedSize);
    updateShape(cachedSize);
    if (node.isFilled()) {
      applyPaint(node, g2d);
      g2d.fill(shape);
      restorePaint(node, g2d);
    }
    saveAndApplyStroke(node, g2d);
    g2d.draw(shape);
    restoreStroke(node, g2d);
  }


  public boolean hitTest(int x, int y, DiagramShape figure, boolean exact) {
    updateShape(figure.getSize());
    // Points near the top or left edge are pushed inward before the 2-pixel offset is taken off;
    // for example, (1,1) is tested as (3,1).
    if(y <= 2) {
      y += 2;
    }

    if(x <= 2) {
      x += 4;
    }

    return shape.contains(x - 2, y - 2);
  }

  public void updateShape(Dimension dim) {
    shape.setRoundRect(0.0, 0.0, dim.width - 1, dim.height - 1, 40.0, dim.height - 1);
  }

  public RoundedRectFigure() {
    shape = new RoundRectangle2D.Double();
  }

  RoundRectangle2D.Double shape;

}
