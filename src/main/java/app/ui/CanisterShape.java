/*
 * Paints a canister: paintSettings rebuilds a body outline and a top ellipse from the current
 * geometry bounds, then fills and outlines both. isCellVisible hit-tests the same two shapes, so
 * it reflects the last paint.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

public class CanisterShape extends ShapeBase {
  public CanisterShape() {
    bounds = new Rectangle();
    topEllipse = new Ellipse2D.Double();
  }

  public Dimension getDefaultSize() {
    return new Dimension(60, 50);
  }

  public void paintSettings(Graphics2D g) {
    bounds.setBounds(getGeometry().getBounds());
    path.reset();
    // The sides run from 20% to 80% of the height. The bottom curve's control point at 110% of the
    // height makes it bulge downward. For height 50 the sides span y 9 to 39 and the control point
    // sits at y 54.
    path.moveTo(0, bounds.height / 10f * 2 - 1);
    path.lineTo(0, bounds.height / 10f * 8 - 1);
    path.quadTo(bounds.width / 2f - 1, bounds.height * 1.1f - 1, bounds.width - 1, bounds.height / 10f * 8 - 1);
    path.lineTo(bounds.width - 1, bounds.height / 10f * 2 - 1);
    // top ellipse, filled and outlined after the body
    topEllipse.setFrame(0, 0, (bounds.width - 1), (bounds.height / (double) 10) * 4);
    beforeFill(g);
    g.fill(path);
    g.fill(topEllipse);
    afterFill(g);
    beforeOutline(g);
    g.draw(path);
    g.draw(topEllipse);
    afterOutline(g);
  }

  public boolean isCellVisible(int x, int y) {
    if (path.contains(x, y)) {
      return true;
    }
    return (topEllipse.contains(x, y));
  }

  private Rectangle bounds;
  private GeneralPath path = new GeneralPath();
  private Ellipse2D topEllipse;

}
