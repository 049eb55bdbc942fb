/*
 * Pairs an integer size with the double scale that goes with it, set once in the constructor and
 * only read afterwards.
 */
package app.ui;

public class ScaledSize {
  private int size;
  private double scale;

  public int getSize() {
    return size;
  }

  public double getScale() {
    return scale;
  }

  public ScaledSize(int size, double scale) {
    this.size = size;
    this.scale = scale;
  }
}
