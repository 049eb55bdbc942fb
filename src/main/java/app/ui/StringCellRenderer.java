/*
 * List cell renderer that shows a numbered row: a left index label reading "n: " and a bordered
 * centre label. getListCellRendererComponent records the cell's string and sets colours; drawArrow
 * later uses that recorded string to look up an arrow renderer in ShapeRegistry and draws a
 * horizontal line with that arrow head. The two steps share the text field, so drawArrow draws for
 * whichever value was rendered last.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class StringCellRenderer extends JPanel implements ListCellRenderer {
    private JLabel label;
    /**
     * Shows the row number; the two-pixel left border keeps it off the cell's edge.
     */
    private JLabel indexLabel = new JLabel((String)null, JLabel.LEFT); 
    /**
     * Set on each render call and read by drawArrow; null when the value is not a String.
     */
    private String text;    

    public StringCellRenderer () {
        indexLabel.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
        // The centre label gets this renderer as its owner.
        label = new PaintingLabel4(this);
        setLayout(new BorderLayout());
        add("West", indexLabel);
        add("Center", label);
        label.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createEmptyBorder(1, 1, 1, 1),
                        BorderFactory.createLineBorder(Color.gray)));
        label.setOpaque(true);
        indexLabel.setOpaque(true);
        // The panel itself stays transparent; only the two labels paint their backgrounds.
        setOpaque(false);
        setBackground(null);
    }
    /**
     * Returns this shared panel for every cell, so the state set here belongs only to the cell
     * being painted at that moment.
     */
    public Component getListCellRendererComponent(JList list,
                                                   Object value,
                                                   int index,
                                                   boolean isSelected,
                                                   boolean cellHasFocus) {
      // A non-String value, null included, clears the text, and drawArrow then draws nothing.
      if (value instanceof String) {
          text = (String)value;
      }
      else {
          text = null;
      }
      Color foreground = UIManager.getColor("List.foreground");
      Color background = UIManager.getColor("List.background");
      // Selection is shown only by a border in a brighter foreground colour; unselected cells get
      // a border in the background colour, so the cell size stays the same.
      setBorder(isSelected ? BorderFactory.createLineBorder(foreground.brighter()) : BorderFactory.createLineBorder(background));
      label.setBackground(background); 
      indexLabel.setBackground(background);
      label.setForeground(foreground);
      indexLabel.setForeground(foreground);
      setBackground(null);                                 
      StringBuffer buffer = new StringBuffer(); 
      // Index is zero-based, so the first row reads "1: ".
      buffer.append(index + 1);
      buffer.append(": ");
      indexLabel.setText(buffer.toString());

      return this;
    }
    /**
     * Draws only when the text names a shape that ShapeRegistry knows; otherwise nothing is
     * painted.
     */
    final void drawArrow(Graphics graphics) {
        if (text != null) {
            ArrowRenderer2 renderer = ShapeRegistry.getInstance().getShape(text);
            if (renderer != null) {
                 graphics.setColor(UIManager.getColor("List.foreground"));
                 Graphics2D g2 = (Graphics2D) graphics;
                 // The line runs right to left at half the label's height, from 5 pixels inside
                 // its right edge to x = 8; for a label 100 by 20 that is (95,10) to (8,10).
                 int startX = label.getWidth() - 5;
                 int endX = 8;                 
                 int startY = label.getHeight() / 2;
                 int endY = startY;
                 // Start point coordinate value                             
                 int x1 = startX;
                 int y1 = startY;
                 // End point coordinate value
                 int x2 = endX;
                 int y2 = endY;
                 Point2D start = new Point2D.Double();
                 start.setLocation(x1, y1);
                 Point2D end = new Point2D.Double();
                 end.setLocation(x2, y2);
                 // The end of arrow angle.
                 double angle = LineShape2.angle(start, end);
                 // Rotation point
                 double rotateX = end.getX();
                 double rotateY = end.getY();
                 graphics.drawLine(x1, y1, x2, y2);
                 // Rotates about the end point, draws the arrow head, then rotates back by the
                 // same angle, so later drawing on this Graphics is not rotated.
                 g2.rotate(angle, rotateX, rotateY);
                 renderer.drawArrow(g2, start, end);
                 g2.rotate(-angle, rotateX, rotateY);
            }
        }
    }
}
