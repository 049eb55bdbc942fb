/*
 * Draws an open arrow head whose size follows the size index. drawArrow multiplies the width and
 * height by the factors stored for the current index and passes the results to OpenArrowHead.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * scaled connector shape using per-size width/height factors
 */
public class ScaledConnectorShape extends LineShape2 {

  private OpenArrowHead shapeRenderer;

  public void drawArrow(Graphics2D g, Point2D from, Point2D to) {
    // Example: with the constructor's width 8 and height 12, index 0 gives 0.7 * 8 = 5.6 and about
    // 8.57.
    int size = getSizeIndex();
    double widthFactor = widthFactors[size];
    double heightFactor = heightFactors[size];
    shapeRenderer.draw(g, from, to, widthFactor * getWidth(), heightFactor * getHeight());
  }

  public ScaledConnectorShape() {
    setHeight(12);
    setWidth(8);

    shapeRenderer = new OpenArrowHead(this);
    widthFactors[0] = .7;
    widthFactors[1] = .8;
    widthFactors[3] = 1.2;
    widthFactors[4] = 1.4;
    widthFactors[5] = 2.7;
    widthFactors[6] = 5.2;

    heightFactors[0] = 0.7142857142857143;
    heightFactors[1] = 0.8571428571428571;
    heightFactors[3] = 1.2142857142857142;
    heightFactors[4] = 1.4285714285714286;
    heightFactors[5] = 2.857142857142857;
    heightFactors[6] = 5.428571428571429;
  }
}
