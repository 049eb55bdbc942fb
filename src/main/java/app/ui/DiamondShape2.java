/*
 * Draws and hit-tests a diamond inscribed in a DiagramShape's size. A single polygon is rebuilt
 * from the shape's current size before each paint or hit test, so both always use the same
 * outline.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class DiamondShape2 extends DiagramOverlayRenderer {
  private Polygon diamond = new Polygon();

  public DiamondShape2() {
  }

  public void paintLayers(Graphics2D graphics, DiagramShape shape) {
    Dimension size = shape.getSize(cachedSize);
    updateDiamond(size);
    if (shape.isFilled()) {
      applyPaint(shape, graphics);
      graphics.fill(diamond);
      restorePaint(shape, graphics);
    }
    saveAndApplyStroke(shape, graphics);
    graphics.draw(diamond);
    restoreStroke(shape, graphics);
  }

  public boolean hitTest(int x, int y, DiagramShape shape, boolean strict) {
    Dimension size = shape.getSize(cachedSize);
    updateDiamond(size);
    return diamond.contains(x, y);
  }

  /**
   * The corners sit at the edge midpoints of a (width-1) by (height-1) box. For example, a 21x11
   * shape gives (10,0), (20,5), (10,10) and (0,5).
   */
  private void updateDiamond(Dimension size) {
    int i = size.width - 1;
    int j = size.height - 1;

    diamond.reset();
    diamond.addPoint(i / 2, 0);
    diamond.addPoint(i, j / 2);
    diamond.addPoint(i / 2, j);
    diamond.addPoint(0, j / 2);
  }
}
