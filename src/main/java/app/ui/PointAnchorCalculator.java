/*
 * Works out where a connector meets a shape. The x is an offset from the shape's centre, or from
 * its left edge plus its body width for a StepContainer. The y is the connector's start y for the
 * source end and its end y for the target end.
 */
package app.ui;

import java.awt.Point;

public class PointAnchorCalculator extends PointRouter {

   public Point resolvePoint(DiagramShape shape, Point currentPoint, Connector connector, int x, int y, boolean compress)
   {
      boolean isSourceShape = (shape == connector.getSourceShape());
      // The source end is offset by 4 pixels and the target end by half the shape's width; for
      // example, a target 80 wide gives 40.
      int adjustment = isSourceShape ? 4 : shape.getWidth() / 2;

      // The offset points toward the other end of the connector. It is negated when the shape's
      // centre lies right of that end's x; for example, a source centred at 200 with end x 100
      // gets -4.
      if (isSourceShape && shape.getCenterX() > connector.getEndX())
      {
         adjustment *= -1;
      } else if (!isSourceShape && shape.getCenterX() > connector.getStartX())
      {
         adjustment *= -1;
      }

      if (shape instanceof StepContainer)
      {
         StepContainer container = (StepContainer) shape;
         return isSourceShape
               ? new Point((shape.getX() + container.getBodyWidth()) + adjustment,
                     connector.getStartY())
               : new Point((shape.getX() + container.getBodyWidth()) + adjustment,
                     connector.getEndY());
      } else
      {
         return isSourceShape
               ? new Point(shape.getCenterX() + adjustment, connector
                     .getStartY())
               : new Point(shape.getCenterX() + adjustment, connector.getEndY());
      }
   }
}
