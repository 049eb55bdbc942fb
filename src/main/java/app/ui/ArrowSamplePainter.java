package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * 
 * A linkStyle painter for a flow arrow, will use a SimpleLinePainter to draw
 * the arrow.
 * 
 */
public class ArrowSamplePainter extends LineShape2 {

  /** The painter used for drawing lines. */
  private SimpleLinePainter painter;

  /**
   * Draws an arrow at the supplied coordinate.
   * 
   * @param g2d The graphics to paint on.
   * @param coord1 Not used by this painter.
   * @param point The point at which the arrow is drawn.
   */
  public void drawArrow(Graphics2D g2d, Point2D coord1, Point2D point) {
    // The size index must be valid for both factor arrays.
    int sizeIndex = getSizeIndex();
    double widthF = widthFactors[sizeIndex];
    double heightF = heightFactors[sizeIndex];
    double w = widthF * getWidth();
    double h = heightF * getHeight();

    // Two lines are drawn, 2h/3 and h below the point: h = 8 gives offsets of about 5.33 and 8.
    Point2D.Double coord0 = new Point2D.Double(point.getX(), point.getY()
        + h * 2.0 / 3.0);
    painter.draw(g2d, null, coord0, w, h);
    coord0.setLocation(point.getX(), point.getY() + h);
    painter.draw(g2d, null, coord0, w, h);
  }

  /**
   * Creates a new instance of the ArrowSamplePainter class.
   */
  public ArrowSamplePainter() {
    // Base size is 6 wide and 10 high, so index 0 gives w = 4.5 and h = 8.
    setHeight(10);
    setWidth(6);
    painter = new SimpleLinePainter(this);
    // Index 2 is not set here, so it keeps the value from the superclass.
    widthFactors[0] = 0.75;
    widthFactors[1] = 0.875;
    widthFactors[3] = 1.125;
    widthFactors[4] = 1.375;
    widthFactors[5] = 2.625;
    widthFactors[6] = 4.875;
    heightFactors[0] = 0.8;
    heightFactors[1] = 0.8;
    heightFactors[3] = 1.0;
    heightFactors[4] = 1.2;
    heightFactors[5] = 2.2;
    heightFactors[6] = 4.0;
  }
}
