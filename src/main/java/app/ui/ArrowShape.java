/*
 * Arrow head sized from its width times a per-size-index factor. It draws through an EllipseFigure
 * and reports the corners of its bounding box. Both methods take the factor from widthFactors at
 * getSizeIndex().
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ArrowShape extends FillColorOptions {
   private EllipseFigure arrowPainter;

   /**
    * Sets width 5 and height 6 with no fill, then overwrites factor entries 0, 1 and 3 to 6. Entry
    * 2 of each table keeps the value the superclass gave it.
    */
   public ArrowShape() {
      this.setWidth(5);
      this.setHeight(6);
      this.setUseFillColor(false);
      this.arrowPainter = new EllipseFigure(this);
      this.widthFactors[0] = 0.75;
      this.widthFactors[1] = 0.875;
      this.widthFactors[3] = 1.125;
      this.widthFactors[4] = 1.375;
      this.widthFactors[5] = 2.625;
      this.widthFactors[6] = 4.875;
      this.heightFactors[0] = 0.75;
      this.heightFactors[1] = 0.75;
      this.heightFactors[3] = 1.125;
      this.heightFactors[4] = 1.375;
      this.heightFactors[5] = 2.625;
      this.heightFactors[6] = 4.875;
   }

   public Point2D[] getCornerPoints(Point2D c, Point2D p) {
      Point2D.Double[] cp = new Point2D.Double[4];
      double cx = p.getX();
      double cy = p.getY();
      int index = this.getSizeIndex();
      double ah = this.widthFactors[index];
      double aw = this.heightFactors[index];
      double lw = this.getWidth();
      // Both dimensions get the same width-factor product, so the box is square before
      // constrainDimensions adjusts it. For example, width 5 at index 4 requests 6.875 by 6.875.
      double[] scale = this.constrainDimensions(lw * ah, lw * ah);
      // The top edge is centered horizontally on p and lies at p's y. The box extends downward by
      // scale[1].
      cp[0] = new Point2D.Double(cx - scale[0] / 2.0D, cy);
      cp[1] = new Point2D.Double(cx + scale[0] / 2.0D, cy);
      cp[2] = new Point2D.Double(cx - scale[0] / 2.0D, cy + scale[1]);
      cp[3] = new Point2D.Double(cx + scale[0] / 2.0D, cy + scale[1]);
      return cp;
   }

   public void drawArrow(Graphics2D g, Point2D c, Point2D p) {
      int index = this.getSizeIndex();
      double ah = this.widthFactors[index];
      double lw = this.getWidth();
      // Draws the ellipse between c and p with both extents set to factor times width, without the
      // constrainDimensions step used for the corners.
      this.arrowPainter.draw(g, c, p, ah * lw, ah * lw);
   }
}
