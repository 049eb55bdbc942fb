/*
 * Holds the minimum and maximum X and Y of a bounding box as four doubles, with final getters and
 * setters; nothing here checks that each minimum stays below its maximum.
 */
package app.ui;

public class BoundsHolder extends Graphics2DRenderer {
  private double maxY;
  private double maxX;
  private double minX;
  private double minY;

  public final void setMinX(double minX) {
    this.minX = minX;
  }

  public final double getMinX() {
    return minX;
  }

  public final double getMinY() {
    return minY;
  }

  public final void setMaxY(double maxY) {
    this.maxY = maxY;
  }

  public final double getMaxX() {
    return maxX;
  }

  public final void setMinY(double minY) {
    this.minY = minY;
  }

  public final double getMaxY() {
    return maxY;
  }

  public final void setMaxX(double maxX) {
    this.maxX = maxX;
  }
}
