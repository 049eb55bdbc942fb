/*
 * Draws a block arrow by painting twice through a TriangleArrowRenderer: once along the given
 * segment, then once more at a point half the scaled height below the segment's end. Both sizes
 * are the base width and height multiplied by the factors for the current size index. The
 * constructor sets a base size of 7 by 12, turns on fill, and fills the factor tables.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class BlockShapeRenderer extends FillColorOptions
{
  private TriangleArrowRenderer painter;

  public void drawArrow(Graphics2D g2, Point2D start, Point2D end)
  {
    // With the base 7 by 12 and size index 0, width is 7 × 0.6667 ≈ 4.67, height is 8 and deltaY
    // is 4.
    int sizeIndex = getSizeIndex();
    double xf = widthFactors[sizeIndex];
    double yf = heightFactors[sizeIndex];
    double width = getWidth() * xf;
    double height = getHeight() * yf;
    double x = end.getX();
    double y = end.getY();

    double deltaY = height / 2.0D;

    this.painter.draw(g2, start, end, width, deltaY);

    // The second pass starts and ends at the same point, offset deltaY below the original end.
    Point2D.Double headEnd = new Point2D.Double(x, y + deltaY);

    this.painter.draw(g2, headEnd, headEnd, width, deltaY);
  }

  public BlockShapeRenderer()
  {
    setHeight(12);
    setWidth(7);
    // The painter gets this renderer, so it is created after the base size is set.
    this.painter = new TriangleArrowRenderer(this);
    setUseFillColor(true);
    // Index 2 of both tables is not assigned here.
    this.widthFactors[0] = 0.6666666666666666D;
    this.widthFactors[1] = 0.7777777777777778D;
    this.widthFactors[3] = 1.2222222222222223D;
    this.widthFactors[4] = 1.4444444444444444D;
    this.widthFactors[5] = 2.888888888888889D;
    this.widthFactors[6] = 5.555555555555555D;
    this.heightFactors[0] = 0.6666666666666666D;
    this.heightFactors[1] = 0.7777777777777778D;
    this.heightFactors[3] = 1.2222222222222223D;
    this.heightFactors[4] = 1.3888888888888888D;
    this.heightFactors[5] = 2.888888888888889D;
    this.heightFactors[6] = 5.555555555555555D;
  }
}
