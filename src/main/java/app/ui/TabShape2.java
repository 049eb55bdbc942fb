/*
 * Draws a rectangle whose top-right corner is folded over by 15 pixels. It is filled first when
 * the shape is filled, then stroked. Hit testing covers the whole bounding rectangle.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;

public class TabShape2 extends DiagramOverlayRenderer {
   private static final int ARROW_SIZE = 15;

   public boolean hitTest(int x, int y, DiagramShape shape, boolean exact) {
      Dimension size = shape.getSize(cachedSize);
      // Any point inside the shape's size counts; the exact flag is ignored.
      return x >= 0 && y >= 0 && x < size.width && y < size.height;
   }

   public void paintLayers(Graphics2D graphics, DiagramShape shape) {
      Dimension size = shape.getSize(cachedSize);
      // One is taken off so the right and bottom edges are drawn inside the shape.
      --size.height;
      --size.width;
      // outline with a folded top-right corner
      Polygon polygon = new Polygon();
      polygon.addPoint(0, 0);
      polygon.addPoint(size.width - 15, 0);
      polygon.addPoint(size.width, 15);
      // The path goes out to the fold corner and back up, so both diagonal and inner edges are
      // stroked. Example: width 100 gives (85,0), (100,15), (85,15), (85,0), then (100,15) again
      // before going down the right side.
      polygon.addPoint(size.width - 15, 15);
      polygon.addPoint(size.width - 15, 0);
      polygon.addPoint(size.width, 15);
      polygon.addPoint(size.width, size.height);
      polygon.addPoint(0, size.height);
      if (shape.isFilled()) {
         this.applyPaint(shape, graphics);
         graphics.fillPolygon(polygon);
         this.restorePaint(shape, graphics);
      }

      this.saveAndApplyStroke(shape, graphics);
      graphics.drawPolygon(polygon);
      this.restoreStroke(shape, graphics);
   }
}
