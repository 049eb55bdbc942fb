/*
 * Paints a dashed outline inside a symbol's bounds in the symbol's foreground color, and answers
 * hit tests against a vertical strip near the symbol's right edge. Both methods first refresh the
 * inherited cachedSize from the symbol and then work from it.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class ArrowDecoration extends DiagramOverlayRenderer {
   public static final int ARROW_WIDTH = 18;
   private static final BasicStroke DASH_STROKE;
   private static final float[] DASH_PATTERN = new float[]{4.0F};
   public static final int ARROW_SLOPE = 12;

   public ArrowDecoration() {
   }

   public void paintLayers(Graphics2D g, DiagramShape symbol) {
      symbol.getSize(cachedSize);
      int x = cachedSize.width - 1;
      int y = cachedSize.height - 1;
      Stroke saveStroke = g.getStroke();
      g.setStroke(DASH_STROKE);
      g.setColor(symbol.getForeground());
      // Draws three segments. The first runs from the top-left corner to a point 18 px left of the
      // right edge and 12 px down, the second goes straight down to 12 px above the bottom, and
      // the third returns to the bottom-left corner. For a 100x60 symbol:
      // (0,0)->(81,12)->(81,47)->(0,59).
      g.drawLine(0, 0, x - 18, 12);
      g.drawLine(x - 18, 12, x - 18, y - 12);
      g.drawLine(x - 18, y - 12, 0, y);
      // Restores the caller's stroke so later painting is not dashed; the color set above stays
      // changed.
      g.setStroke(saveStroke);
   }

   public boolean hitTest(int x, int y, DiagramShape symbol, boolean testTextFlag) {
      symbol.getSize(cachedSize);
      // Accepts points from width-27 to width-9 across the full height, which is 9 px either side
      // of width-18. For width 100 that is x 73..91.
      return x >= (double)cachedSize.width - 27.0D && y >= 0 && x <= (double)cachedSize.width - 9.0D && y <= cachedSize.height;
   }

   static {
      // Dash pattern of 4 px on and 4 px off, starting at phase 0.
      DASH_STROKE = new BasicStroke(1.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0F, DASH_PATTERN, 0.0F);
   }
}
