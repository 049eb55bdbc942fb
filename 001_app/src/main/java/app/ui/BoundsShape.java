package app.ui;

import java.awt.geom.Rectangle2D;

public class BoundsShape extends AbstractBounds {
  /**
   * Builds a new rectangle on each call from the inherited bound values.
   */
  private Rectangle2D toRectangle() {
    Rectangle2D rectangle2D = new Rectangle2D.Double(getMinY(),getRotation(),getMinX(),getMaxX());
    return rectangle2D;
  }
}
