/*
 * Describes how a diagram shape is drawn: fill flag, colours, paint, stroke, line width, bounds
 * and selection state. Three default methods are aliases: getFillColor returns the background,
 * getLineColor the foreground, and transform delegates to inset.
 */
package app.ui;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Stroke;

public abstract interface DiagramPaintStyle
{
  public abstract boolean isFilled();

  public abstract Rectangle inset(Rectangle bounds);

  public abstract Paint getPaint();

  public abstract Stroke getStroke();

  public abstract Rectangle getBounds();

  public abstract int getLineWidth();

  public abstract Color getForeground();

  public abstract Color getBackground();

  /** The names most callers use: fill and line colour, selection and the inset bounds. */
  public default Color getFillColor() { return getBackground(); }

  public default Color getLineColor() { return getForeground(); }

  public abstract boolean isSelected();

  public default Rectangle transform(Rectangle bounds) { return inset(bounds); }
}
