/*
 * Renders a table cell holding a ColorSettings value as a panel with a color swatch label and a
 * "..." button on the right. The same panel instance is returned for every cell, so each render
 * call overwrites cellValue, border and background before Swing paints it. paintSwatch draws from
 * whatever value the last render call stored.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class ColorCellRenderer extends JPanel implements TableCellRenderer {
    private JLabel label;
    private ColorSettings cellValue;

    public ColorCellRenderer() {
        super();
        setLayout(new BorderLayout());
        // The label is built with a reference back to this panel.
        label = new PaintDelegateLabel(this);
        JComponent button = new JButton("...");
        button.setPreferredSize(new Dimension(20, 20));
        add("Center", label);
        add("East", button);
    }
    
    @Override
    public Component getTableCellRendererComponent(
            JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column) {
        // A focused cell gets the look-and-feel focus border; otherwise a 1-pixel empty border
        // keeps the content in the same position.
        setBorder(hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder" )
                                       : BorderFactory.createEmptyBorder( 1, 1, 1, 1 ) );

        // The cast assumes the column only holds ColorSettings, and the value is kept for the
        // later swatch painting.
        cellValue = (ColorSettings) value;
        setBackground(isSelected
                              ? UIManager.getColor("Table.selectionBackground")
                              : UIManager.getColor("Table.background"));
        return this;
    }

    final void paintSwatch(Graphics g) {
        int h = label.getHeight();
        // The swatch is inset 2 pixels, 17 wide, with its height taken from the label; a 20-pixel
        // label gives a 17x16 box from (2,2).
        Rectangle r = new Rectangle(2, 2, 17, h - 4);
        Paint paint = PaintUtils.createPaint(cellValue, r);
        Graphics2D g2d = (Graphics2D) g;
        g2d.setPaint(paint);
        g2d.fill(r);
        g2d.setPaint(Color.black);
        g2d.draw(r);
    }
}
