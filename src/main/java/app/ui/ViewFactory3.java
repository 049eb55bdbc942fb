package app.ui;

/**
 * Each concrete subclass decides which diagram view create returns.
 */
public abstract class ViewFactory3 {

  /**
   *Returns an instance of a concrete diagram view
   */
  public abstract AbstractDiagram create();

}
