/*
 * Paints and hit-tests a shape outline built from a rectangular body, a slanted top band and a
 * slanted right-side band, all recomputed from the shape's current size. paintLayers first
 * enlarges a shape that has children, chooses a corner size of 10 if it has children or 20 if not,
 * rebuilds the geometry through updateBounds, then fills and strokes it. cornerSize is state
 * shared between calls, so hitTest uses whatever value the most recent paint left.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;

public class RulerTabShape extends DiagramOverlayRenderer {

  private int cornerSize = 10;
  private Polygon sideTab;
  private Rectangle bodyRect;
  private Polygon topTab = new Polygon();
  private Rectangle boundsRect;

  public boolean hitTest(int x, int y, DiagramShape shape, boolean shift) {
    // Geometry is rebuilt from the current size, so hits follow resizes even between paints.
    this.updateBounds(shape.getSize(cachedSize));
    return (bodyRect.contains(x, y) || topTab.contains(x, y) || sideTab.contains(x, y));
  }

  public RulerTabShape() {
    sideTab = new Polygon();
    bodyRect = new Rectangle();
    boundsRect = new Rectangle();
  }

  private int scale(int i, double factor) {
    return (int) (i * factor);
  }

  public void paintLayers(Graphics2D graphics, DiagramShape shape) {
    if (shape.getChildren2().size() > 0) {
      // Shapes with content are enlarged once from their preferred size
      Dimension dim = shape.getSize();
      // Enlarging only while the size still equals the preferred size keeps repeated paints from
      // growing the shape each time.
      if (dim.equals(shape.getPreferredSize())) {
        dim = shape.getPreferredSize();
        shape.setSize(dim.width + 60, dim.height + 20);
      }
      cornerSize = 10;
    }
    else {
      cornerSize = 20;
    }
    Dimension shapeSize = shape.getSize(cachedSize);
    updateBounds(shapeSize);
    // Filling comes before stroking so the outline is drawn over the fill.
    if (shape.isFilled()) {
      applyPaint(shape, graphics);
      graphics.fill(topTab);
      graphics.fill(sideTab);
      graphics.fill(bodyRect);
      restorePaint(shape, graphics);
    }
    saveAndApplyStroke(shape, graphics);
    graphics.draw(topTab);
    graphics.draw(sideTab);
    graphics.draw(bodyRect);
    restoreStroke(shape, graphics);
  }

  private void updateBounds(Dimension shapeSize) {
    int x1 = shapeSize.width - 1;
    int y1 = shapeSize.height - 1;
    // With size 100x50 and cornerSize 20, x1 is 99 and y1 is 49, so the body starts at (0,20) and
    // is 79 wide and 29 high.
    bodyRect.setBounds(0, cornerSize, x1 - cornerSize, y1 - cornerSize);
    // A new polygon is needed because addPoint appends, so a reused one would keep the previous
    // corners.
    topTab = new Polygon();
    topTab.addPoint(cornerSize, 0);
    topTab.addPoint(x1, 0);
    topTab.addPoint(x1 - cornerSize, cornerSize);
    topTab.addPoint(0, cornerSize);
    sideTab = new Polygon();
    sideTab.addPoint(x1, 0);
    sideTab.addPoint(x1, y1 - cornerSize);
    sideTab.addPoint(x1 - cornerSize, y1);
    sideTab.addPoint(x1 - cornerSize, cornerSize);
  }
}
