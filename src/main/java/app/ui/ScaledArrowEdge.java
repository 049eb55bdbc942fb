/*
 * Sizes and draws an arrow end as an ellipse figure whose size is the base width scaled by a
 * factor chosen with getSizeIndex. The constructor sets a base width of 5 and height of 6, creates
 * the head and fills the inherited factor tables. getCornerPoints and drawArrow both look up the
 * factor for the current size index.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScaledArrowEdge extends FillColorOptions {
    private EllipseFigure head;

    public ScaledArrowEdge() {
        setHeight(6);
      setWidth(5);
      head = new EllipseFigure(this);
      widthFactors[0] = 0.7142857142857143;     //1     5/7
      widthFactors[1] = 0.8571428571428571;     //2     6/7
      widthFactors[3] = 1.1428571428571428;     //4     8/7
      widthFactors[4] = 1.4285714285714286;     //5     10/7
      widthFactors[5] = 2.857142857142857;      //6     20/7
      widthFactors[6] = 5.428571428571429;      //7     38/7
      heightFactors[0] = 0.7142857142857143;    //1     5/7
      heightFactors[1] = 0.8571428571428571;    //2     6/7
      heightFactors[3] = 1.1428571428571428;    //4     8/7
      heightFactors[4] = 1.4285714285714286;    //5     10/7
      heightFactors[5] = 2.857142857142857;     //6     20/7
      heightFactors[6] = 5.428571428571429;     //7     38/7
    }


    public Point2D[] getCornerPoints(Point2D startpoint, Point2D endpoint) {
        Point2D.Double[] corners = new Point2D.Double[4];
        double x = endpoint.getX();
        double y = endpoint.getY();
        int sizeIndex = getSizeIndex();
        double w = widthFactors[sizeIndex];
        double h = heightFactors[sizeIndex];
        double aw = getWidth() * w;
        double ah = getHeight() * h;
        // constrainDimensions receives the scaled width twice, and its result replaces w and h.
        double[] dim = constrainDimensions(aw, aw);
        w = dim[0];
        h = dim[1];
        // The corners form a box centred horizontally on the endpoint and reaching h below it; for
        // example, endpoint (10,10) with w 4 and h 4 spans x 8 to 12 and y 10 to 14.
        corners[0] = new Point2D.Double(x - w / 2.0, y);
        corners[1] = new Point2D.Double(x + w / 2.0, y);
        corners[2] = new Point2D.Double(x - w / 2.0, y + h);
        corners[3] = new Point2D.Double(x + w / 2.0, y + h);
        return corners;
    }

    public void drawArrow(Graphics2D g, Point2D startpoint, Point2D endpoint) {
      int sizeIndex = getSizeIndex();
      double w = widthFactors[sizeIndex];
      double dw = getWidth() * w;
     // The head gets the same value for width and height; for example, base width 5 with factor
     // 8/7 gives dw of about 5.71.
     head.draw(g, startpoint, endpoint, dw, dw);
    }
}
