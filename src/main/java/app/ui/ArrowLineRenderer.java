/*
 * Draws one straight segment near the end point with the shape's line weight and color, and
 * swallows any exception thrown while drawing.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class ArrowLineRenderer extends ShapeDrawer {

  public void draw(Graphics2D g, Point2D begin, Point2D end, double width,
                   double length) {
    double centerX = end.getX();
    double centerY = end.getY();
    // Half the width shifts each corner sideways. For end (100,50), width 10 and length 30, the
    // segment runs from (95,80) to (105,60).
    double pw = width / 2;
    Point2D.Double a1 = new Point2D.Double(centerX - pw,
                                           centerY + length);
    Point2D.Double a2 = new Point2D.Double(centerX + pw, centerY + length / 3);
    Line2D route = new Line2D.Double(a1, a2);
    g.setStroke(new BasicStroke(shape.getLineWeight()));
    g.setColor(shape.getLineColor());
    try {
      g.draw(route);
    }
    catch (Exception ex) {
    }

  }


  public ArrowLineRenderer(LineShape2 shape) {
    super(shape);
  }

}
