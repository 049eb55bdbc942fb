/*
 * Draws a triangle whose apex is the target point and whose base lies arrowHeight further down in
 * y, arrowWidth wide and centred under the apex. The outline uses the shape's line weight and line
 * color, and the shape's interior is filled first only when the shape offers FillColorOptions with
 * its fill flag on.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * Draws a triangular arrow head at the target point.
 */

public class TriangleArrowRenderer extends ShapeDrawer
{

   public void draw(Graphics2D g, Point2D source, Point2D target, double arrowWidth, double arrowHeight)
   {
      float fx = (float) target.getX();
      float fy = (float) target.getY();

      float rxComp = (float) (arrowWidth/2);

      // Example: target (100, 50), width 10 and height 8 give corners (100, 50), (105, 58) and
      // (95, 58).
      float xleft = fx - rxComp;
      float yleft = fy + (float) arrowHeight;
      float ryComp = yleft;

      float xright = fx + rxComp;
      float yright = ryComp;

      GeneralPath gp = new GeneralPath();
      gp.moveTo(fx, fy);

      gp.lineTo(xright, yright);
      gp.lineTo(xleft, yleft);
      gp.closePath();

      g.setStroke(new BasicStroke(shape.getLineWeight()));
                
      boolean 
        useColor = false;
      Color 
        fillColor = null;      
      if (shape instanceof FillColorOptions)
      {
        FillColorOptions fco = (FillColorOptions) shape;
        useColor = fco.isUseFillColor();
        fillColor = fco.getFillColor();
      }
      // Filling before drawing keeps the outline on top of the fill.
      if (useColor) {
        g.setColor(fillColor);
        g.fill(gp);
      }
      g.setColor(shape.getLineColor());
      try
      {
         g.draw(gp);
      }
      catch (Exception e)
      {
         // do nothing (don't print the root exception).
      }
   }
   
   public TriangleArrowRenderer(LineShape2 shape)
   {
      super(shape);
   }


}
