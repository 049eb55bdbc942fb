/*
 * Shows a small colour swatch to the left of a text label. The colour is kept in the
 * package-visible field color, and the swatch component is given this panel so it can read that
 * field. setColorAndText changes both the colour and the text, then lays out and repaints at once.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public class ColorSwatchPanel2 extends JComponent {

  public void paint(Graphics gr) {
    // Fills the whole area with the background before children paint, so the gaps around the label
    // and swatch show the background colour.
    gr.setColor(getBackground());
    gr.fillRect(0, 0, getWidth(), getHeight());
    super.paint(gr);
  }

  public ColorSwatchPanel2() {
    color = Color.black;
    setLayout(new BorderLayout(5, 5));
    label = new JLabel();
    label.setBorder(new EmptyBorder(0, 10, 0, 0));
    swatch = new ColorSwatchComponent2(this);
    // The width matches SWATCH_WIDTH; the BorderLayout west slot ignores the preferred height and
    // stretches the swatch to the panel height.
    swatch.setPreferredSize(new Dimension(20, 0));
    add(label, "Center");
    add(swatch, "West");
  }

  public void setColorAndText(Color newColor, String s) {
    color = newColor;
    label.setText(s);
    doLayout();
    repaint();
  }

  Color color;
  private JLabel label;

  private JComponent swatch;

  private static final int PADDING = 2;

  public static final int SWATCH_WIDTH = 20;

}
