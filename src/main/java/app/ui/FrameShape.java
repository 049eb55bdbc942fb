/*
 * Draws a frame outline made of three rectangles. The body starts 20 pixels in from the left. Two
 * 40 by 10 tabs at y 10 and y 30 straddle its left edge. Each part is filled when the shape is
 * filled, then stroked. paintLayers and hitTest both rebuild the three rectangles from the shape's
 * current size first, so they follow resizing.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class FrameShape extends DiagramOverlayRenderer {
   private Rectangle spareRect;
   private static final int TAB_WIDTH = 40;
   private Rectangle bottomTab;
   private static final int TAB_HEIGHT = 10;
   private Rectangle topTab;
   private Rectangle bodyRect = new Rectangle();

   /**
    * A point is a hit if it lies in the body or either tab; the exact flag plays no part.
    */
   public boolean hitTest(int x, int y, DiagramShape shape, boolean exact) {
      Dimension size = shape.getSize(cachedSize);
      this.layoutRects(size);
      return this.bodyRect.contains(x, y)
              || this.topTab.contains(x, y)
              || this.bottomTab.contains(x, y);
   }

   private int scale(int value, double factor) {
      return (int)((double)value * factor);
   }

   public void paintLayers(Graphics2D graphics, DiagramShape shape) {
      Dimension size;
      // grow a shape that still has its preferred size once it has contents
      if (shape.getChildren2().size() > 0 && shape.getSize().equals(shape.getPreferredSize())) {
         size = shape.getPreferredSize();
         shape.setSize(size.width + 60, size.height + 40);
      }

      size = shape.getSize(cachedSize);
      this.layoutRects(size);
      // Fills come before their outlines so the strokes stay visible. The tabs are painted after
      // the body so they cover its left edge.
      if (shape.isFilled()) {
         this.applyPaint(shape, graphics);
         graphics.fill(this.bodyRect);
         this.restorePaint(shape, graphics);
      }

      this.saveAndApplyStroke(shape, graphics);
      graphics.draw(this.bodyRect);
      this.restoreStroke(shape, graphics);
      if (shape.isFilled()) {
         this.applyPaint(shape, graphics);
         graphics.fill(this.topTab);
         graphics.fill(this.bottomTab);
         this.restorePaint(shape, graphics);
      }

      this.saveAndApplyStroke(shape, graphics);
      graphics.draw(this.topTab);
      graphics.draw(this.bottomTab);
      this.restoreStroke(shape, graphics);
   }

   private void layoutRects(Dimension size) {
      // One is taken off so edges drawn at the last pixel stay inside the shape. Example: size
      // 160x120 gives a body at (20,0,139,119) whose right edge is at x 159.
      int width = size.width - 1;
      int height = size.height - 1;
      this.bodyRect.setBounds(20, 0, width - 20, height);
      this.topTab.setBounds(0, 10, 40, 10);
      this.bottomTab.setBounds(0, 30, 40, 10);
   }

   public FrameShape() {
      this.topTab = new Rectangle();
      this.bottomTab = new Rectangle();
      this.spareRect = new Rectangle();
   }
}
