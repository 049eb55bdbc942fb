package app.ui;

import java.awt.Color;

public class GradientPaintCodeGenerator extends SizedProcessor {
   @Override
   public String describe(ZoomState state) {
      // Always returns null.
      return null;
   }

   @Override
   public ZoomState combine(ZoomState material, ZoomState previous, MethodSourceBuilder originating) {
      // Equal to the previous state: nothing is emitted, which avoids a repeated setPaint.
      if (material.equals(previous)) {
         return previous;
      } else {
         ShapeStyle gradientPaint = (ShapeStyle)material;
         Color c1 = gradientPaint.getFillColor();
         Color c2 = gradientPaint.getTextColor();
         // Points are scaled by getWidth()/pw and getHeight()/ph, so the generated code needs pw
         // and ph in scope. For example, startX 10 at width 200 with pw 100 gives 20. The fields
         // hold the gradient as CyclicGradientSerializer writes it: x1 line width, y1 x, x2 y,
         // y2 scale, c1 fill colour, c2 text colour, cyclic visible.
         originating.appendLine("\t\t" + gradientPaint.getGraphicsName() + ".setPaint(new GradientPaint((float)(" + gradientPaint.getLineWidth() + "*getWidth()/pw),(float)(" + gradientPaint.getX() + "*getHeight()/ph)," + "new Color(" + c1.getRed() + "," + c1.getGreen() + "," + c1.getBlue() + "," + c1.getAlpha() + "),(float)(" + gradientPaint.getY() + "*getWidth()/pw),(float)(" + gradientPaint.getScale() + "*getHeight()/ph)," + "new Color(" + c2.getRed() + "," + c2.getGreen() + "," + c2.getBlue() + "," + c2.getAlpha() + ")" + ", " + gradientPaint.isVisible() + "));\n");
         return material;
      }
   }
}
