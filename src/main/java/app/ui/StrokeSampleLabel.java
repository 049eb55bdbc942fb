/*
 * Label that paints one horizontal line in its stroke, from x 40 to 300 at y 100, using the
 * current graphics color. super.paint is not called, so the label's text, border and children are
 * not painted.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import javax.swing.JLabel;

class StrokeSampleLabel extends JLabel {
  public void paint(Graphics g) {
    Graphics2D s = (Graphics2D) g;
    Line2D.Double ld = new Line2D.Double(40, 100, 300, 100);
    s.setStroke(this.stroke);
    s.draw(ld);
  }

  private final BasicStroke stroke;

  StrokeSampleLabel(BasicStroke stroke) {
    super();
    this.stroke = stroke;
  }
}
