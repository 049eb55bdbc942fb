/*
 * Renders each BasicStroke in a list or combo box as an index label followed by a sample line
 * drawn with that stroke. getListCellRendererComponent stores the stroke and selection state in
 * fields and returns this same panel. The PaintableLabel swatch is built with this renderer, and
 * paintSwatch reads those fields when drawing. A null stroke shows the word None instead of a
 * line.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;

public class StrokeListCellRenderer extends JPanel implements ListCellRenderer {
   private BasicStroke stroke;
   private boolean selected;
   private javax.swing.JLabel swatch;
   private javax.swing.JLabel label;

   public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
      this.stroke = (BasicStroke)value;
      StringBuffer text = new StringBuffer();
      // Index -1 is the combo box's display area. A stroke's number there comes from its position
      // in StrokePatterns, a null stroke shows 0, and a stroke there is never drawn as selected.
      if (index == -1) {
         if (this.stroke == null) {
            index = 0;
         } else {
            index = StrokePatterns.findStrokeIndex(this.stroke);
            this.selected = false;
         }
      } else {
         this.selected = isSelected;
      }

      text.append(index);
      text.append(" : ");
      this.label.setText(text.toString());
      // Unselected cells get an empty 1-pixel border, so a cell keeps the same size when its line
      // border appears.
      this.setBorder(this.selected ? BorderFactory.createLineBorder(Color.darkGray) : BorderFactory.createEmptyBorder(1, 1, 1, 1));
      return this;
   }

   public StrokeListCellRenderer() {
      this.setLayout(new BorderLayout());
      this.label = new javax.swing.JLabel((String)null, SwingConstants.LEFT);
      this.label.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
      // The label has a fixed 25 by 20 size on the west side; the swatch takes the rest.
      this.label.setPreferredSize(new Dimension(25, 20));
      this.swatch = new PaintableLabel(this);
      this.add("West", this.label);
      this.add("Center", this.swatch);
      this.setBackground((Color)null);
      // Not opaque, so the list's own background shows through; selection is shown by the border
      // and frame instead.
      this.setOpaque(false);
      this.label.setBackground((Color)null);
      this.swatch.setBackground((Color)null);
   }

   final void paintSwatch(Graphics graphics) {
      int width = this.swatch.getWidth();
      int height = this.swatch.getHeight();
      if (this.stroke != null) {
         Graphics2D g2 = (Graphics2D)graphics;
         // A horizontal line inset 5 pixels on each side, across the vertical middle of the
         // swatch.
         Line2D.Double line = new Line2D.Double(5.0D, (double)(height / 2), (double)(width - 5), (double)(height / 2));
         g2.setStroke(this.stroke);
         g2.draw(line);
         Rectangle2D.Double frame = new Rectangle2D.Double(0.0D, 0.0D, (double)(width - 1), (double)(height - 1));
         // The frame is 2 pixels wide for a selected row and 1 otherwise.
         if (this.selected) {
            g2.setStroke(new BasicStroke(2.0F));
         } else {
            g2.setStroke(new BasicStroke(1.0F));
         }

         g2.draw(frame);
      } else {
         String text = "None";
         FontMetrics metrics = this.swatch.getFontMetrics(this.swatch.getFont());
         // Places the baseline so the text sits near the vertical middle. Example: height 20, font
         // height 16 and descent 4 give y = 10 + 8 - 4 = 14.
         graphics.drawString(text, 0, height / 2 + metrics.getHeight() / 2 - metrics.getDescent());
      }

   }
}
