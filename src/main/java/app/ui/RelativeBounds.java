/*
 * Keeps x, y, width and height as fractions and turns them into pixels on demand, reading the
 * parent's bounds at every call so the results follow parent resizes. Setters reject values
 * outside 0 to 1 by logging and keeping the old value. translatePoint clamps an outside point onto
 * the edge of the resulting rectangle.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Bounds of an area given as fractions (0 to 1) of the parent element's rectangle.
 */
public class RelativeBounds implements PointAware {
  /**
   * Backs isSelected and setSelected.
   */
  private boolean visible;

  private DiagramElement2 parent;

  private double x;

  private double y;

  private double width;

  private double height;

  /**
   * Gives an offset from the parent's top, not an absolute coordinate. For example, parent height
   * 200 and y 0.25 give 50.
   */
  public double getPixelY() {
    return parent.getBounds().height * y;
  }

  /**
   * Builds the absolute rectangle by adding the parent origin, truncating fractional pixels, then
   * maps each of the eight outside regions to the nearest edge or corner. For a rectangle
   * (100,100,50,40), the point (80,120) gives (100,120) and (200,50) gives (150,100). A point
   * inside the rectangle matches no case, and the result stays at (0,0).
   */
  public Point translatePoint(Point point) {
    Point result = new Point();

    Rectangle r = new Rectangle(parent.getBounds().x + (int) getPixelX(),
      parent.getBounds().y + (int) getPixelY(), (int) getPixelWidth(),
      (int) getPixelHeight());

    if (point.x < r.x && point.y < r.y) {
      result.x = r.x;
      result.y = r.y;
    } else if (point.x >= r.x && point.x <= r.x + r.width && point.y < r.y) {
      result.x = point.x;
      result.y = r.y;
    } else if (point.x > r.x + r.width && point.y < r.y) {
      result.x = r.x + r.width;
      result.y = r.y;
    } else if (point.x < r.x && point.y >= r.y && point.y <= r.y + r.height) {
      result.x = r.x;
      result.y = point.y;
    } else if (point.x > r.x + r.width && point.y >= r.y && point.y <= r.y + r.height) {
      result.x = r.x + r.width;
      result.y = point.y;
    } else if (point.x < r.x && point.y > r.y + r.height) {
      result.x = r.x;
      result.y = r.y + r.height;
    } else if (point.y > r.y + r.height && point.x >= r.x && point.x <= r.x + r.width) {
      result.x = point.x;
      result.y = r.y + r.height;
    } else if (point.x > r.x + r.width && point.y > r.y + r.height) {
      result.x = r.x + r.width;
      result.y = r.y + r.height;
    }

    return result;
  }

  public double getWidth() {
    return width;
  }

  /**
   * Both 0 and 1 are accepted; a value such as 1.5 is only logged, and the old width stays.
   */
  public void setWidth(double width) {
    if ((width > 1) || (width < 0)) {
      Log.logLine("The Width is out of range");
    } else {
      this.width = width;
    }
  }

  public RelativeBounds(DiagramElement2 parent) {
    this.parent = parent;
  }

  public void setY(double y) {
    if ((y > 1) || (y < 0)) {
      Log.logLine("The Y is out of range");
    } else {
      this.y = y;
    }
  }

  public boolean isSelected() {
    return visible;
  }

  public double getPixelHeight() {
    return parent.getBounds().height * height;
  }

  public double getX() {
    return x;
  }

  public void setHeight(double height) {
    if ((height > 1) || (height < 0)) {
      Log.logLine("The height is out of range");
    } else {
      this.height = height;
    }
  }

  /**
   * Like the other pixel getters, this scales by the parent's current width, so x 0.5 on a
   * 300-wide parent gives 150.
   */
  public double getPixelX() {
    return parent.getBounds().width * x;
  }

  public double getPixelWidth() {
    return parent.getBounds().width * width;
  }

  public void setSelected(boolean state) {
    visible = state;
  }

  public double getY() {
    return y;
  }

  public double getHeight() {
    return height;
  }

  public void setX(double x) {
    if ((x > 1) || (x < 0)) {
      Log.logLine("The X is out of range");
    } else {
      this.x = x;
    }
  }
}
