/*
 * Builds a double-precision rectangle from four values read through the inherited bounds
 * accessors.
 */
package app.ui;

import java.awt.geom.Rectangle2D;

public class BoundsShape extends AbstractBounds {
  private Rectangle2D toRectangle() {
    return new Rectangle2D.Double(getMinY(),getRotation(),getMinX(),getMaxX());
  }
}
