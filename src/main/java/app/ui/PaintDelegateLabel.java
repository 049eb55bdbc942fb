/*
 * A label that paints itself normally and then has the renderer draw its swatch on top.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

class PaintDelegateLabel extends JLabel {
  private final ColorCellRenderer painter;

  PaintDelegateLabel(ColorCellRenderer painter) {
    this.painter = painter;
  }

  public void paint(Graphics g) {
    super.paint(g);
    painter.paintSwatch(g);
  }
}
