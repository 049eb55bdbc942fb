/*
 * Event carrying a source component and an integer rectangle (x, y, width, height), set once in
 * the constructor and read back through getters.
 */
package app.ui;

import java.util.EventObject;

public class BoundsEvent
  extends EventObject {
  public int getWidth() {
    return width;
  }

  public int getY() {
    return y;
  }

  public int getHeight() {
    return height;
  }

  /**
   * The values are stored exactly as given, with no range or sign checks.
   */
  public BoundsEvent(Object component,int x,int y,int w,int h) {
    super(component);
    this.x = x;
    this.y = y;
    width = w;
    height = h;
  }

  public int getX() {
    return x;
  }

  private int height;
  private int width;
  private int x;
  private int y;
}
