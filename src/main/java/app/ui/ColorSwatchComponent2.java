/*
 * Paints the owning swatch panel's current color, inset two pixels on each side, before the normal
 * component painting.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JComponent;

class ColorSwatchComponent2 extends JComponent
{
  private final ColorSwatchPanel2 swatch;

  public void paint(Graphics g)
  {
    g.setColor(swatch.color);
    g.fillRect(2, 2, getWidth() - 4, getHeight() - 4);

    super.paint(g);
  }

  ColorSwatchComponent2(ColorSwatchPanel2 swatch)
  {
    this.swatch = swatch;
  }
}
