/*
 * Graphics2DRenderer subclass that adds a single settable Color property.
 */
package app.ui;

import java.awt.Color;

public class ColoredItem extends Graphics2DRenderer {
  private Color color;

  public final Color getColor() {
    return color;
  }

  public final void setColor(Color color1) {
    color = color1;
  }
}
