package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * A Cell Renderer for Color Selection
 */
public class ColorCellRenderer3 extends JPanel implements TableCellRenderer {
    /**
     * The label on which the swatch is painted.
     */
    private JLabel swatch;
    /**
     * The item currently rendered.
     */
    private StrokeStyle colorItem;
    /**
     * The label showing the color text.
     */
    private JLabel colorLabel;

    /**
     * Constructor
     */
    public ColorCellRenderer3() {
        // BorderLayout gives the swatch and the button their preferred widths at the sides and
        // lets the colour text take all the remaining width in the centre.
        super();

        this.setLayout(new BorderLayout());

        this.swatch = new PaintingLabel(this);
        this.colorLabel = new JLabel((String) null, SwingConstants.LEFT);
        // A renderer is only painted into the cell, so this button is drawn but never gets clicks
        // of its own.
        JComponent drillDown = new JButton("...");

        drillDown.setPreferredSize(new Dimension(20, 20));

        this.add("West", this.swatch);
        // 25 pixels wide leaves room for the 17-pixel swatch drawn 2 pixels in from the left.
        this.swatch.setPreferredSize(new Dimension(25, 20));

        this.add("Center", this.colorLabel);
        this.add("East", drillDown);
    } // end of ColorCellRenderer3()


    /**
     * Paint the swatch.
     * 
     * @param g Graphics
     */
    final void paintSwatch(final Graphics g) {
        int height = this.swatch.getHeight();
        // Inset 2 pixels on each side vertically: a 20-pixel high label gives a 17 by 16 swatch at
        // (2, 2).
        Rectangle bounds = new Rectangle(2, 2, 17, height - 4);

        /* need to draw the swatch */
        Color color = this.colorItem.getColor();
        Graphics2D g2d = (Graphics2D) g;
        g2d.setPaint(color);
        g2d.fill(bounds);
        // The black outline is drawn after the fill so it sits on top of the colour's edge.
        g2d.setPaint(Color.black);
        g2d.draw(bounds);
    } // end of paintSwatch(Graphics)


    /**
     * Decode the color for the popup description.
     * 
     * @param color the color
     * @return String
     */
    public static String describeColor(final Color color) {
        StringBuffer retval = new StringBuffer();
        // A recognised colour gives "<name> (255, 0, 0)"; any other gives the bare "255, 0, 0"
        // without brackets.
        StyledText lc = ColorChoices.findColorChoice(color);

        if (lc != null) {
            retval.append(lc.getText());
            retval.append(" (");
        } // end of if ()

        retval.append(color.getRed());
        retval.append(", ");
        retval.append(color.getGreen());
        retval.append(", ");
        retval.append(color.getBlue());

        if (lc != null) {
            retval.append(")");
        } // end of if ()

        return retval.toString();
    } // end of describeColor(Color)


    /**
     * Get a text version of the color name. If we recognise the color, show its name, otherwise show the
     * RGB values.
     * 
     * @param color the color
     * @return String
     */
    public static String colorText(final Color color) {
        String retval = null;
        // Unlike describeColor, an unrecognised colour is shown in brackets, e.g. "(255, 0, 0)",
        // and a recognised one shows only its name.
        StyledText lc = ColorChoices.findColorChoice(color);

        if (lc != null) {
            retval = lc.getText();
        } else {
            StringBuffer tb = new StringBuffer();
            tb.append("(");
            tb.append(color.getRed());
            tb.append(", ");
            tb.append(color.getGreen());
            tb.append(", ");
            tb.append(color.getBlue());
            tb.append(")");

            retval = tb.toString();
        } // end of if ()else

        return retval;
    } // end of colorText(Color)


    /* (non-Javadoc)
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int) */
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
            final boolean hasFocus, final int row, final int column) {
        /* handle focus. */
        Border b = hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder")
                : BorderFactory.createEmptyBorder(1, 1, 1, 1);
        // The empty 1-pixel border stands in for the focus border, so content keeps an inset
        // whether or not the cell has focus.
        this.setBorder(b);

        // The value must be a non-null StrokeStyle; another type throws ClassCastException and
        // null fails on getColor.
        this.colorItem = (StrokeStyle) value;
        Color color = this.colorItem.getColor();
        this.colorLabel.setText(colorText(color));
        this.setToolTipText(describeColor(color));

        // Set the colors...
        Color bg = isSelected ? UIManager.getColor("Table.selectionBackground") : UIManager.getColor("Table.background");
        // Only the panel background and the label text follow selection; the swatch always shows
        // the item's own colour.
        this.setBackground(bg);

        Color fg = isSelected ? UIManager.getColor("Table.selectionForeground") : UIManager.getColor("Table.foreground");
        this.colorLabel.setForeground(fg);

        // The same panel is returned for every cell and holds only the state of the latest call.
        return this;
    } // end of getTableCellRendererComponent(JTable, Object, boolean, boolean, int, int)

} // end of class ColorCellRenderer3
