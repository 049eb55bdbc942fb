/*
 * Adds one name to the zoom state; the four getter and setter pairs all share it, so a value set
 * through any setter is returned by every getter.
 */
package app.ui;

/**
 * Abstract renderer base that adds a settable name to the zoom state.
 */
public abstract class Graphics2DRenderer extends ZoomState {
  public static final String RENDER_KEY="g2d";

  /**
   * Null until one of the setters is called.
   */
  private String name;

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name=name;
  }

  public String getGraphicsName() {
    return this.name;
  }

  public void setGraphicsName(String name) {
    this.name=name;
  }

  public String getG2dName() {
    return this.name;
  }

  public void setG2dName(String name) {
    this.name=name;
  }

  public String getTag() {
    return this.name;
  }

  public void setTag(String name) {
    this.name=name;
  }
}
