/*
 * Mutable paint style holding a label, bounds, fill and line colours and a selection flag for a
 * diagram element. Stroke and paint are null, the layer is fixed at 1, and transform and inset
 * return the given rectangle unchanged.
 */
package app.ui;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;

public class DiagramElementStyle implements DiagramPaintStyle {
  private boolean selected;
  /**
   * Stored as given and not copied, so later changes to the caller's Rectangle show here.
   */
  private Rectangle bounds;
  private Color fillColor;
  private Color lineColor;
  private String label;
  public Stroke getStroke() {
    return null;
  }
  public Color getFillColor() {
    return fillColor;
  }
  public void setBounds(Rectangle bounds) {
    this.bounds = bounds;
  }
  public int getLayer() {
    return 1;
  }
  public Paint getPaint() {
    return null;
  }
  public String getLabel() {
    return label;
  }
  public void setFillColor(Color fillColor) {
    this.fillColor = fillColor;
  }
  public void setLabel(String label) {
    this.label = label;
  }
  public boolean isSelected() {
    return selected;
  }
  public Color getLineColor() {
    return lineColor;
  }
  public Rectangle getBounds() {
    return bounds;
  }
  public void setLineColor(Color lineColor) {
    this.lineColor = lineColor;
  }
  public Rectangle transform(Rectangle rectangle) {
    return rectangle;
  }

  public Color getBackground() {
    // Background is the fill colour and foreground the line colour; there are no separate fields
    // for them.
    return fillColor;
  }

  public Color getForeground() {
    return lineColor;
  }

  /**
   * Filled whenever a fill colour is set.
   */
  public boolean isFilled() {
    return fillColor != null;
  }

  public Rectangle inset(Rectangle bounds) {
    // Delegates to transform, so a subclass that overrides transform changes inset too.
    return transform(bounds);
  }

  /**
   * Lines are one pixel wide.
   */
  public int getLineWidth() {
    return 1;
  }
}
