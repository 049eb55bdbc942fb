/*
 * Draws an arrow head through SelfMessageRenderer, scaling the base width 8 and height 7 by
 * factors chosen with getSizeIndex; for example, index 4 gives 11.2 by 9.8.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ScalableFigure extends LineShape2 {

  private SelfMessageRenderer renderer;

  public void drawArrow(Graphics2D graphics2D, Point2D point2D, Point2D point2D1) {
    int index = getSizeIndex();
    double widthFactor = widthFactors[index];
    double heightFactor = heightFactors[index];

    renderer.draw(graphics2D, point2D, point2D1, widthFactor * getWidth(),
		   heightFactor * getHeight());
  }

  public ScalableFigure() {
    setWidth(8);
    setHeight(7);
    renderer = new SelfMessageRenderer(this);

    // The factor arrays are inherited; only entries 0, 1 and 3 to 6 are set here.
    widthFactors[0] = 0.70D;
    widthFactors[1] = 0.80D;
    widthFactors[3] = 1.20D;
    widthFactors[4] = 1.40D;
    widthFactors[5] = 2.70D;
    widthFactors[6] = 5.10D;
    heightFactors[0] = 0.70D;
    heightFactors[1] = 0.80D;
    heightFactors[3] = 1.20D;
    heightFactors[4] = 1.40D;
    heightFactors[5] = 2.70D;
    heightFactors[6] = 5.10D;
  }
}
