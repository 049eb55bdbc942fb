/*
 * Rounded rectangle whose geometry lives in inherited fields. x, y, width and height come from
 * getMinY, getRotation, getMinX and getMaxX, and the arc width and height are stored as maxY and
 * sizeFactor.
 */
package app.ui;

import java.awt.geom.RoundRectangle2D;

public class RoundedRectangleShape extends  AbstractBounds {

  public RoundedRectangleShape() {

  }                      

  public final RoundRectangle2D getRoundedBounds() {
    return new RoundRectangle2D.Double(getMinY(), getRotation(), getMinX(), getMaxX(), getMaxY(), getSizeFactor());
  }

  public double getArcWidth() {
    return getMaxY();
  }

  public double getArcHeight() {
    return getSizeFactor();
  }

  public void setArcWidth(double d) {
    setMaxY(d);
  }

  public void setArcHeight(double d) {
    setSizeFactor(d);
  }

}
