/*
 * paintLayers and hitTest both rebuild the circle from the shape's current size into the shared
 * cachedSize and circle fields, so painting and hit testing always use the same geometry. The fill
 * uses the shape's paint and the outline its stroke, and each is restored straight after use.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * Renderer of a provided interface drawn as a lollipop: a filled circle with an outline, centred
 * in the shape.
 */
public class LollipopInterfaceFigure extends DiagramOverlayRenderer {
  private Ellipse2D.Double circle = new Ellipse2D.Double();

  public void paintLayers(Graphics2D g, DiagramShape shape) {
    shape.getSize(this.cachedSize);
    fitCircle(this.cachedSize);
    applyPaint(shape, g);
    g.fill(this.circle);
    restorePaint(shape, g);
    saveAndApplyStroke(shape, g);
    g.draw(this.circle);
    restoreStroke(shape, g);
  }

  public boolean hitTest(int x, int y, DiagramShape shape, boolean checkRenderer) {
    fitCircle(shape.getSize(this.cachedSize));
    return this.circle.contains(x, y);
  }

  private void fitCircle(Dimension d) {
    int right = d.width - 1;
    int bottom = d.height - 1;
    // The diameter is the smaller of the inner width and height. For a 41×31 shape, right is 40,
    // bottom is 30 and the diameter is 30, so the frame starts at (5, 0).
    int diameter = Math.min(right, bottom);
    this.circle.setFrame((right - diameter) / 2, (bottom - diameter) / 2, diameter, diameter);
  }
}
