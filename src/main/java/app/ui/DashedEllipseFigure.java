package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;

/** This class draws a dashed ellipse
*/
public class DashedEllipseFigure extends DiagramOverlayRenderer {
  private Ellipse2D ellipse = new Ellipse2D.Float();

  /**
   * A single entry serves as both dash and gap, giving 8 units on and 8 off.
   */
  private final static float dash[] = {8f};
  private static final BasicStroke DASH_STROKE = new BasicStroke(1.0f,
                                                           BasicStroke.CAP_BUTT,
                                                           BasicStroke.JOIN_MITER,
                                                           10f,dash,0.0f);
  /**
  * This method draws a Ellipse
  * @param p The Graphics2D object
  */
  public void paintLayers(Graphics2D p, DiagramShape figure) {
    figure.getSize(cachedSize);
    // Width and height less one keep the outline within the figure's size, e.g. 100x50 gives a
    // 99x49 frame at the origin.
    ellipse.setFrame(0,0,cachedSize.width - 1,
                     cachedSize.height - 1);
    if (figure.isFilled()) {
      applyPaint(figure,p);
      p.fill(ellipse);
      restorePaint(figure,p);
    }
    p.setColor(figure.getForeground());
    // Saves and restores the caller's stroke so later painting is not dashed.
    Stroke ls = p.getStroke();
    p.setStroke(DASH_STROKE);
    p.draw(ellipse);
    p.setStroke(ls);

  }
  /** Makes a hit in the Ellipse area
   *  Determines whether the hit point lies within the
   *  Ellipse area
   *  @param hit_x x-coordinate of the point to test
   *  @param hit_y y-coordinate of the point to test
   */
  public boolean hitTest(int hit_x, int hit_y,
                         DiagramShape figure,
                         boolean useBoundsOnly) {
    // Hit points are relative to the figure's origin; useBoundsOnly is ignored.
    figure.getSize(cachedSize);
    ellipse.setFrame(0,0,cachedSize.width - 1,
                     cachedSize.height - 1);
    return ellipse.contains(hit_x,hit_y);
  }
}
