/*
 * Draws an activation marker as an ellipse body with an arrow head below it, sized from this
 * figure's width and height times per-size-index factors. The constructor sets a base size of 5 by
 * 15 and hands this figure to both renderers, so they read its dimensions. getCornerPoints and
 * drawArrow both anchor the shape at the end point, centred on its x and growing downward from its
 * y.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ActivationFigure
  extends FillColorOptions {
  private ArrowHeadRenderer2      headRenderer;
  private EllipseFigure               bodyRenderer;
  private double                     ratio = 0.3333333333333333;
  public ActivationFigure() {
    super();
    this.setHeight(15);
    this.setWidth(5);
    // scale is the width-to-height ratio of the base size: 5 / 15, about 0.333.
    this.scale = ((double)this.getWidth()) /
                          (((double)this.getHeight()) * 1.0);
    this.headRenderer = new ArrowHeadRenderer2(this);
    this.bodyRenderer  = new EllipseFigure(this);
    this.setUseFillColor(false);
    // Each size index has its own width and height multiplier, picked in getCornerPoints through
    // getSizeIndex().
    widthFactors[0] = 8.0 / 11.0;
    widthFactors[1] = 9.0 / 11.0;
    widthFactors[3] = 13.0 / 11.0;
    widthFactors[4] = 16.0 / 11.0;
    widthFactors[5] = 31.0 / 11.0;
    widthFactors[6] = 58.0 / 11.0;
    heightFactors[0] = 19.0 / 27.0;
    heightFactors[1] = 22.0 / 27.0;
    heightFactors[3] = 33.0 / 27.0;
    heightFactors[4] = 39.0 / 27.0;
    heightFactors[5] = 79.0 / 27.0;
    heightFactors[6] = 151.0 / 27.0;
  }

  public Point2D[] getCornerPoints(Point2D startPoint, Point2D endPoint) {
    Point2D.Double[] points = new Point2D.Double[4];
    double x      = endPoint.getX();
    double y      = endPoint.getY();
    int    offset = this.getSizeIndex();
    double wf     = widthFactors[offset];
    double hf     = heightFactors[offset];
    double w      = (double)this.getWidth();
    double h      = (double)this.getHeight();
    // Width grows by 1.4 and height by a quarter. At size index 0 this gives 5 × 8/11 × 1.4 ≈ 5.09
    // and 15 × 19/27 × 1.25 ≈ 13.19, before constrainDimensions adjusts them.
    double[] dims =  this.constrainDimensions(w * wf * 1.4 , h * hf + h * hf / 4.0);
    // Order is top-left, top-right, bottom-left, bottom-right, with the top edge on the end
    // point's y.
    points[0] = new Point2D.Double(x - dims[0] / 2.0, y);
    points[1] = new Point2D.Double(x + dims[0] / 2.0, y);
    points[2] = new Point2D.Double(x - dims[0] / 2.0, y + dims[1]);
    points[3] = new Point2D.Double(x + dims[0] / 2.0, y + dims[1]);
    System.out.println("222");
    return points;
  }

  public void drawArrow(Graphics2D graphics, Point2D start, Point2D end) {
    double x      = end.getX();
    double y      = end.getY();
    double[] dims = this.getDimensions();
   double h = dims[1]/4.0;
    bodyRenderer.draw(graphics,start, end, dims[1]/4.0, dims[1]/4.0);
    
    // The head begins a quarter of the height below the end point, below the ellipse body drawn
    // above.
    Point2D end1 = new Point2D.Double(x, y + h);
    headRenderer.draw(graphics, start, end1, dims[0]*1.4, dims[1]);
  }
}
