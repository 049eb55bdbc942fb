/*
 * Label that paints normally, then lets its ColorCellRenderer2 owner draw a swatch over it.
 */
import java.awt.Graphics;

import javax.swing.JLabel;

class PaintingLabel3 extends JLabel {
  PaintingLabel3(ColorCellRenderer2 owner) {
    super();
    this.owner = owner;
  }
  private final ColorCellRenderer2 owner;

  public void paint(Graphics g) {
    super.paint(g);
    owner.paintSwatch(g);
  }
}
