/*
 * Holds four Scaler objects, one each for the figure's x, y, width and height, and leaves painting
 * and hit testing to subclasses. A subclass turns the shape's current size into figure bounds
 * through the scaledX, scaledY, scaledWidth and scaledHeight helpers, which call the map methods,
 * which in turn call the matching Scaler. The enabled flag is fixed at construction.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

/**
 * One painted layer of a shape: a figure whose x, y, width and height are each given by a Scaler
 * from the shape's current size, so the figure follows the shape when it is resized. A disabled
 * layer draws its outline only.
 */
public abstract class AbstractDiagramLayer {
  private final Scaler xScaler;
  private final Scaler yScaler;
  private final Scaler widthScaler;
  private final Scaler heightScaler;
  private final boolean enabled;

  /**
   * The four Scalers are kept as given, so one Scaler object may serve several coordinates.
   */
  public AbstractDiagramLayer(Scaler x, Scaler y, Scaler width, Scaler height, boolean enabled) {
    this.xScaler = x;
    this.yScaler = y;
    this.widthScaler = width;
    this.heightScaler = height;
    this.enabled = enabled;
  }

  /**
   * Each value is a share of the shape's size: 0.5 for x puts the figure's left edge in the middle.
   */
  public AbstractDiagramLayer(double x, double y, double width, double height, boolean enabled) {
    this(new Scaler(x), new Scaler(y), new Scaler(width), new Scaler(height), enabled);
  }

  public boolean isEnabled() {
    return enabled;
  }

  /** The figure's x for a shape of the given width. */
  protected int mapOrigin(int width) {
    return xScaler.applyScale(width);
  }

  /** The figure's y for a shape of the given height. */
  protected int mapStart(int height) {
    return yScaler.applyScale(height);
  }

  /** The figure's width for a shape of the given width. */
  protected int mapScale(int width) {
    return widthScaler.applyScale(width);
  }

  /** The figure's height for a shape of the given height. */
  protected int mapEnd(int height) {
    return heightScaler.applyScale(height);
  }

  /**
   * The scaled methods add nothing to the map methods, so a subclass that overrides a map method
   * changes what its scaled counterpart returns as well.
   */
  protected int scaledX(int width) {
    return mapOrigin(width);
  }

  protected int scaledY(int height) {
    return mapStart(height);
  }

  protected int scaledWidth(int width) {
    return mapScale(width);
  }

  protected int scaledHeight(int height) {
    return mapEnd(height);
  }

  public abstract void paint(Graphics2D g, Dimension size, Color fillColor, Color lineColor);

  public abstract boolean hitTest(int x, int y, Dimension size, boolean forceFill);
}
