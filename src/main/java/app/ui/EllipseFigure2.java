/*
 * Draws a diagram layer as a circle, recomputing its frame from the current size on every paint
 * and hit test through the inherited scaling methods. Painting fills the circle with the first
 * color only when the layer is enabled, then always outlines it with the second color. Hit testing
 * checks whether a point lies inside the circle.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class EllipseFigure2 extends AbstractDiagramLayer {
  private Ellipse2D ellipse;

  public EllipseFigure2(Scaler s, Scaler s1, Scaler s2, Scaler s3, boolean enabled) {
    super(s, s1, s2, s3, enabled);
    ellipse = new Ellipse2D.Float();
  }

  private void updateBounds(Dimension dimension) {
    int width = dimension.width - 1;
    int height = dimension.height - 1;
    // Taking the smaller of the scaled width and height keeps the frame square, so the shape is
    // always a circle. For example, 40 by 25 gives a 25 by 25 frame.
    int size = Math.min(scaledWidth(width), scaledHeight(height));
    ellipse.setFrame(scaledX(width), scaledY(height), size, size);
  }

  public void paint(Graphics2D graphics2d, Dimension dimension, Color color, Color color1) {
    updateBounds(dimension);
    if(isEnabled()) {
      graphics2d.setColor(color);
      graphics2d.fill(ellipse);
    }
    graphics2d.setColor(color1);
    graphics2d.draw(ellipse);
  }

  public EllipseFigure2(double d, double d1, double d2, double d3) {
    this(d, d1, d2, d3, true);
  }

  public EllipseFigure2(Scaler s, Scaler s1, Scaler s2, Scaler s3) {
    this(s, s1, s2, s3, true);
  }

  public EllipseFigure2(double d, double d1, double d2, double d3, boolean enabled) {
    super(d, d1, d2, d3, enabled);
    ellipse = new Ellipse2D.Float();
  }

  public boolean hitTest(int x, int y, Dimension dimension, boolean forceFill) {
    updateBounds(dimension);
    // The interior counts as a hit whether or not the layer is enabled and filled.
    return ellipse.contains(x, y);
  }
}
