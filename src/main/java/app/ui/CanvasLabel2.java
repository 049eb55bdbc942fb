/*
 * Label that paints normally and then lets its ColorChooserPanel5 draw a swatch on the same
 * Graphics.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class CanvasLabel2
  extends JLabel
{
  CanvasLabel2(ColorChooserPanel5 chooserPanel)
  {
    painter = chooserPanel;
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    painter.paintSwatch(g);
  }

  private final ColorChooserPanel5 painter;
}
