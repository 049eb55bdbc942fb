/*
 * Draws an unfilled triangular line end through a TriangleArrowRenderer, scaling the base size by
 * width and height factors chosen by the inherited size index.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class LineEndDecorator extends FillColorOptions {
  public void drawArrow(Graphics2D g2, Point2D start, Point2D end) {
    // Example: if getWidth and getHeight return the 12 and 8 set in the constructor and the index
    // is 3, then w = 1.2 * 12 = 14.4, h = 23/19 * 8 ≈ 9.68 and yHalf ≈ 4.84.
    int index = getSizeIndex();
    double wf = widthFactors[index];
    double hf = heightFactors[index];
    double w = wf * getWidth();
    double h = hf * getHeight();
    double cx = end.getX();
    double cy = end.getY();
    double yHalf = h / 2.0;
    renderer.draw(g2, start, end, w, yHalf);
    // The second draw uses one point as both start and end, placed yHalf below the line end.
    Point2D.Double dc = new Point2D.Double(cx, cy + yHalf);
    renderer.draw(g2, dc, dc, w, yHalf);
  }

  private TriangleArrowRenderer renderer;

  public LineEndDecorator() {
    setWidth(12);
    setHeight(8);
    renderer = new TriangleArrowRenderer(this);
    setUseFillColor(false);
    widthFactors[0] = 0.7;
    widthFactors[1] = 0.8;
    widthFactors[3] = 1.2;
    widthFactors[4] = 1.4;
    widthFactors[5] = 2.7;
    widthFactors[6] = 5.1;
    heightFactors[0] = 0.6842105263157895;
    heightFactors[1] = 30.0 / 38.0;
    heightFactors[3] = 23.0 / 19.0;
    heightFactors[4] = 26.0 / 19.0;
    heightFactors[5] = 53.0 / 19.0;
    heightFactors[6] = 101.0 / 19.0;
  }
}
