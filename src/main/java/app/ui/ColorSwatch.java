/*
 * Paints a model shape as a filled rectangle with its interior, a header and a one-pixel outline,
 * and hit-tests points against that rectangle. Background and Foreground are registered as its
 * property names when it is built.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public class ColorSwatch extends ShapeBase {
   private Rectangle bounds = new Rectangle();
   private DiagramPaintStyle titleStyle;

   public ColorSwatch() {
      String[] propertyNames = new String[]{"Background", "Foreground"};
      this.setPropertyNames(propertyNames);
   }

   public void paintSettings(Graphics2D graphics) {
      DiagramShape layout = this.getModel();
      layout.getBoundsInto(this.bounds);
      // Only width and height come from the model; drawing always starts at 0,0 whatever the
      // model's position.
      this.bounds.x = 0;
      this.bounds.y = 0;
      this.setupPaint(graphics);
      graphics.fillRect(this.bounds.x, this.bounds.y, this.bounds.width, this.bounds.height);
      this.paintInterior(graphics);
      this.paintHeader(graphics);
      // Subtracting one from width and height keeps the outline inside the filled area.
      graphics.drawRect(this.bounds.x, this.bounds.y, this.bounds.width - 1, this.bounds.height - 1);
      this.finishPaint(graphics);
   }

   /**
    * Uses the bounds left by the last paintSettings call. Before any paint the rectangle is empty,
    * so this returns false.
    */
   public boolean isCellVisible(int x, int y) {
      return this.bounds.contains(x, y);
   }
}
