/*
 * Paints a closed shape of three cubic curves hanging below the initial point. Two curves run from
 * the bottom-left corner up to that point and back down to the bottom-right corner, and a third
 * closes the shape back to the start along the base. The end point is not used. When the shape
 * implements FillColorOptions and asks for a fill, the shape is filled first, then the outline is
 * stroked in the line color.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class CurvedShapePainter extends ShapeDrawer
{

   public void draw(Graphics2D g2, Point2D end, Point2D initial, double width, double height)
   {
      float sx = (float) initial.getX();
      float sy = (float) initial.getY();
      float hw = (float) (width / 2.0);

      float x1 = sx - hw;
      float y1 = (float) (sy + height);
      float x3 = sx + hw;
      float y3 = (float) (sy + height);
      // The side control points sit just either side of the apex. With width 96 and height 60,
      // distx2 is 2 and the controls lie 52 below the apex (60/5 + 40).
      float distx2 = (float) (width / 48.0);
      float disty2 = (float) (height * 4.0 / 6);
      float x2 = sx - distx2;
      float y2 = (float) (sy + (height / 5.0) + disty2);
      float x4 = sx + distx2;
      float y4 = (float) (sy + (height / 5.0) + disty2);
      float x5 = sx;
      // The base control point lies at 75% of the height. With height 60 that is 45 below the apex
      // and 15 above the corners, so the base bows upward.
      float y5 = (float) (sy + (height * 7.5 / 10));

      GeneralPath c = new GeneralPath();

      c.moveTo(x1, y1);
      c.curveTo(x1, y1, x2, y2, sx, sy);
      c.curveTo(sx, sy, x4, y4, x3, y3);
      c.curveTo(x3, y3, x5, y5, x1, y1);
      c.closePath();

      g2.setStroke(new BasicStroke(shape.getLineWeight(), BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));

      Color color = null;
      boolean shade = false;

      // Shapes without FillColorOptions keep shade false, so only the outline is drawn.
      if(shape instanceof FillColorOptions)
      {
         FillColorOptions options = (FillColorOptions) shape;
         shade = options.isUseFillColor();
         color = options.getFillColor();
      }

      if(shade)
      {
         g2.setColor(color);
         g2.fill(c);
      }

      g2.setColor(shape.getLineColor());
      try
      {
         g2.draw(c);
      }
      catch(Exception e)
      {
      }
   }

   public CurvedShapePainter(LineShape2 shape)
   {
      super(shape);
   }
}
