/*
 * Renders each list entry as a colour swatch on the left with the entry's text beside it, plus a
 * tooltip giving the RGB values. One panel is reused for every cell. getListCellRendererComponent
 * stores the entry in nt and restyles the labels, and paintSwatch later draws nt's colour, so the
 * swatch reflects whichever entry was configured last.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class ColorChoiceRenderer extends JPanel implements ListCellRenderer {
  private JLabel swatch;
  private JLabel label;
  private StyledText nt;

  public ColorChoiceRenderer() {

    setLayout(new BorderLayout());

    swatch = new PaintOverlayLabel(this);
    swatch.setOpaque(true);
    label = new JLabel((String) null, JLabel.LEFT);
    label.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
    label.setOpaque(true);
    setBackground(null);

    add("West", swatch);
    swatch.setPreferredSize(new Dimension(30, 18));
    add("Center", label);
  }



  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {

    setBorder(hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1));

    Color bg = UIManager.getColor(isSelected ? "List.selectionBackground" : "List.background");
    Color fg = UIManager.getColor(isSelected ? "List.selectionForeground" : "List.foreground");

    swatch.setBackground(bg);

    label.setBackground(bg);
    label.setForeground(fg);

    // Every list value must be a StyledText; any other type fails this cast.
    nt = (StyledText) value;
    label.setText(nt.getText());

    // A value with text Red and colour (200, 0, 0) gets the tooltip "Red (200, 0, 0)".
    StringBuffer sb = new StringBuffer();
    sb.append(label.getText());
    sb.append(" (");
    Color c = nt.getColor();
    sb.append(c.getRed());
    sb.append(", ");
    sb.append(c.getGreen());
    sb.append(", ");
    sb.append(c.getBlue());
    sb.append(")");
    setToolTipText(sb.toString());

    return this;
  }

  final void paintSwatch(Graphics g) {
    int w = swatch.getWidth();
    int h = swatch.getHeight();
    // At the preferred 30×18 swatch size the square is drawn at (3, 3) and 24×12, leaving a 3 px
    // band of the background colour around it.
    int margin = 3;

    g.setColor(nt.getColor());
    g.fillRect(margin, margin, w - margin * 2, h - margin * 2);
    g.setColor(Color.black);
    g.drawRect(margin, margin, w - margin * 2, h - margin * 2);
  }
}
