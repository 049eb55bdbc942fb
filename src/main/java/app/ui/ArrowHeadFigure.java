/*
 * Paints a stick figure inside the parent shape's bounds. The figure is no more than twice as high
 * as it is wide and is centred horizontally. hitTest counts any point inside the parent's bounding
 * box as a hit, not only points on the strokes.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * Draws a stick figure (round head, body, arms and two legs) scaled
 * to the size of the shape.
 *
 */

public class ArrowHeadFigure extends DiagramOverlayRenderer {

   public boolean hitTest(int x, int y, DiagramShape parent, boolean includeSelect) {
      // cachedSize is filled in place with the parent's current size before the bounds check.
      parent.getSize(cachedSize);
      return (x >= 0 && y >= 0 && x < cachedSize.width && y < cachedSize.height);
   }

   public void paintLayers(Graphics2D g2, DiagramShape parent) {

      Dimension base = new Dimension(parent.getSize());
      int baseX = base.width / 2;
      int baseY = base.width / 2;
      Point center = new Point(baseX, baseY);
      int dia = 0;
      int x = 0;

      // keep the figure at most twice as high as wide
      if( base.height > (base.width * 2) )
         base.height = base.width * 2;
      else if( base.width > (base.height / 2) )
         base.width = base.height / 2;

      // Example for a 40x100 shape: the height is capped to 80 and the width stays 40, so dia is
      // 20 and x is 0. The head is a 20x20 oval at (10,0), the arms run at y=32, the hip is at
      // y=53 and the feet are at y=80.
      dia = base.width / 2;

      x = center.x - (base.width / 2);

      Point top = new Point(center.x - (dia / 2), 0);
      Point bottomOfTop = new Point(center.x, dia);
      Point leftMiddle = new Point(x, base.height / 5 * 2);
      Point rightMiddle = new Point(x + base.width, base.height / 5 * 2);
      Point middle = new Point(center.x, base.height * 2 / 3);
      Point left = new Point(x, base.height);
      Point right = new Point(x + base.width, base.height);

      // The fill is done first and its paint restored before the stroke is applied, so the outline
      // is drawn on top of the fill.
      if( parent.isFilled() ) {
         applyPaint(parent, g2);
         g2.fillOval(x + (dia / 2), top.y, dia, dia);
         restorePaint(parent, g2);
      }
      saveAndApplyStroke(parent, g2);

      g2.drawOval(x + (dia / 2), top.y, dia, dia);

      // body
      g2.drawLine(bottomOfTop.x, bottomOfTop.y, middle.x, middle.y);

      g2.drawLine(leftMiddle.x, leftMiddle.y, rightMiddle.x, rightMiddle.y);
      g2.drawLine(middle.x, middle.y, left.x, left.y);
      g2.drawLine(middle.x, middle.y, right.x, right.y);

      restoreStroke(parent, g2);
   }
}
