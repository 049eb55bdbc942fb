/*
 * Draws an ellipse above a four-cornered polygon, both recomputed from the geometry bounds on
 * every paint. The same two outlines are used for hit testing.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

public class ShapeRenderer extends ShapeBase {
   private Polygon polygon;
   private Ellipse2D ellipse;
   private Rectangle bounds = new Rectangle();

   public void paintSettings(Graphics2D graphics) {
      int strokeWidth = this.getStrokeWidth();
      this.getGeometry().getBounds(this.bounds);
      // The ellipse starts at 30% of the width and is 60% wide and 30% tall. For example, bounds
      // of 50x50 give x 15, width 30 and height 15.
      this.ellipse.setFrame(this.bounds.getWidth() / 10.0D * 3.0D, 0.0D, this.bounds.getWidth() / 10.0D * 6.0D, this.bounds.getHeight() / 10.0D * 3.0D);
      this.polygon.reset();
      // Polygon corners are the bottom left, a point at 20% width and 40% height, the right edge
      // at 40% height, and 80% width at the bottom, closing at the start. Each corner is pulled in
      // by the stroke width.
      this.polygon.addPoint(0, (int)this.bounds.getHeight() - strokeWidth);
      this.polygon.addPoint((int)(this.bounds.getWidth() / 10.0D * 2.0D) - strokeWidth, (int)(this.bounds.getHeight() / 10.0D * 4.0D) - strokeWidth);
      // Here the height is cut to int and divided before multiplying. For example, a height of 55
      // gives 20 here, where the previous point's formula gives 22.
      this.polygon.addPoint((int)(this.bounds.getWidth()) - strokeWidth, (int)(this.bounds.getHeight()) / 10 * 4 - strokeWidth);
      this.polygon.addPoint((int)(this.bounds.getWidth() / 10.0D * 8.0D - (double)strokeWidth), (int)(this.bounds.getHeight() - (double)strokeWidth));
      this.polygon.addPoint(0, (int)this.bounds.getHeight() - strokeWidth);
      this.beginFill(graphics);
      graphics.fill(this.polygon);
      graphics.fill(this.ellipse);
      this.endFill(graphics);
      this.beginStroke(graphics);
      graphics.draw(this.polygon);
      graphics.draw(this.ellipse);
      this.endStroke(graphics);
   }

   public boolean isCellVisible(int x, int y) {
      // Hit testing uses the outlines from the last paint; before any paint both are empty and
      // contain no point.
      return this.ellipse.contains((double)x, (double)y) || this.polygon.contains((double)x, (double)y);
   }

   public ShapeRenderer() {
      this.polygon = new Polygon();
      this.ellipse = new Ellipse2D.Double();
      this.setColorNames(new String[]{"Background", "Foreground"});
   }

   public Dimension getDefaultSize() {
      return new Dimension(50, 50);
   }
}
