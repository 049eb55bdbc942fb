/*
 * Draws a DoublePairModel as a polygon on a RenderTarget; each point's x is a Y value scaled by
 * offsetY over width, and its y is an X value scaled by offsetX over height, both truncated to
 * int.
 */
package app.ui;

import java.awt.Polygon;

public class PolygonRenderer extends ElementVisitor2 {
  public void visit(RenderTarget target, ZoomState state) {
    DoublePairModel manager = (DoublePairModel) state;
    Polygon p = new Polygon();
    // The Y array sets the point count, so the X array must be at least as long.
    for (int i = 0; i < manager.getYValues().length; i++) {
      p.addPoint((int) (manager.getYValues()[i] * target.getOffsetY() / target.getWidth()),
          (int) (manager.getXValues()[i] * target.getOffsetX() / target.getHeight()));
    }
    // Mode 0 draws the outline; any other mode fills the polygon.
    if (manager.getMode() == 0) {
      target.getGraphics(manager.getName()).draw(p);
    } else {
      target.getGraphics(manager.getName()).fill(p);
    }
  }
}
