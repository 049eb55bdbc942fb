/*
 * Table cell renderer that draws a color as a small swatch, a name label and a "..." button,
 * reusing this one panel for every cell. getTableCellRendererComponent stores the cell's color,
 * applies the table's selection colors and focus border, then setColor fills the label with a
 * palette name or an RGB triple. The swatch is a PaintingLabel4 built with this renderer, and
 * paintSwatch draws the stored color inside it. Tooltips repeat the name together with its RGB
 * values.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class ColorCellRenderer extends JPanel implements TableCellRenderer {
    private JLabel swatch;
    private JLabel nameLabel;
    private Color color;
    private JButton browseButton;


    private Component createSwatch()
    {
        swatch = new PaintingLabel4(this);
        swatch.setPreferredSize(new Dimension(20, 20));
        swatch.setOpaque(true);
        return swatch;
    }


    /**
     * Initialize layout and component contents
     */
    private void initLayout()
    {
        // A non-null tooltip text registers the panel with the ToolTipManager, so Swing asks
        // getToolTipText(MouseEvent) for the text on each hover.
        setToolTipText("");
        setLayout(new BorderLayout());
        add(BorderLayout.WEST, createSwatch());
        add(BorderLayout.CENTER, createNameLabel());
        add(BorderLayout.EAST, createBrowseButton());

        // A null background makes the panel take its parent's background.
        setBackground(null);
    }


    /**
     * Renders information about this element.
     */
    public String getToolTipText(MouseEvent e)
    {
        // Stays null when no color has been set, which shows no tooltip.
        String text = null;

        if (color != null) {

            StringBuffer msg = new StringBuffer();
            // A palette match gives "name (r, g, b)" from the palette item's color; other colors
            // give just "r, g, b", for example "255, 128, 0".
            NamedColorItem item = ColorPalette.findByColor(color);
            if (item != null) {
                msg.append(item.getName());
                msg.append(" (");
                Color c = item.getColor();
                msg.append(c.getRed());
                msg.append(", ");
                msg.append(c.getGreen());
                msg.append(", ");
                msg.append(c.getBlue());
                msg.append(")");
                text = msg.toString();
            }
            else {
                msg.append(color.getRed());
                msg.append(", ");
                msg.append(color.getGreen());
                msg.append(", ");
                msg.append(color.getBlue());
                text = msg.toString();
            }

        }

        return text;
    }


    /**
     * Paints the swatch image
     */
    final void paintSwatch(Graphics g)
    {
        double width = (double)swatch.getWidth();
        double height = (double)swatch.getHeight();
        // Inset by 2 pixels on each side: a 20 by 20 swatch gets a 16 by 16 square at (2, 2).
        Rectangle2D.Double area = new Rectangle2D.Double(2, 2, width-4, height-4);
        Graphics2D g2 = (Graphics2D)g;

        // A missing color is drawn as white and stored, so later tooltips describe white.
        if (color == null) {
            color = Color.white;
        }
        g2.setColor(color);
        g2.fill(area);
        g2.setColor(Color.black);
        g2.draw(area);
    }


    /**
     * Create the renderer
     */
    public ColorCellRenderer()
    {
        initLayout();
    }


    /**
     * @param value a Color instance
     */
    public void setColor(Color value)
    {
        color = value;

        // For null the label keeps its earlier text; getTableCellRendererComponent never passes
        // null, because it substitutes white first.
        if (color != null) {
            NamedColorItem i = ColorPalette.findByColor(color);
            if (i != null) {
                nameLabel.setText(i.getName());
            }
            else {
                // Unnamed colors appear as "(r, g, b)", with parentheses, unlike the tooltip.
                StringBuffer buf = new StringBuffer();
                buf.append("(");
                buf.append(color.getRed());
                buf.append(", ");
                buf.append(color.getGreen());
                buf.append(", ");
                buf.append(color.getBlue());
                buf.append(")");
                nameLabel.setText(buf.toString());
            }
        }
    }


    private Component createNameLabel()
    {
        nameLabel = new JLabel((String)null, JLabel.LEFT);
        // Opaque, so the selection background set on it is actually painted.
        nameLabel.setOpaque(true);
        nameLabel.setBorder(BorderFactory.createEmptyBorder(0, 4, 0, 0));
        return nameLabel;
    }


    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // A null cell value is shown as the palette's white; any other value that is not a Color
        // throws ClassCastException.
        color = (value == null ? ColorPalette.white.getColor() : (Color)value);

        Color selectionBackground = (isSelected ? UIManager.getColor("Table.selectionBackground") : UIManager.getColor("Table.background"));

        Color selectionForeground = (isSelected ? UIManager.getColor("Table.selectionForeground") : UIManager.getColor("Table.foreground"));
        // The focused cell gets the list focus border; other cells get a 1-pixel empty border.
        Border border = (hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1));
        setBorder(border);

        nameLabel.setBackground(selectionBackground);
        nameLabel.setForeground(selectionForeground);
        swatch.setBackground(selectionBackground);

        setColor(color);

        // The same component is returned for every cell, so all of its state must be set again on
        // each call.
        return this;
    }


    private Component createBrowseButton()
    {
        browseButton = new JButton("...");
        browseButton.setPreferredSize(new Dimension(20, 20));
        return browseButton;
    }

}
