/*
 * Renders a table cell as a square icon on the left and a centered label reading "<< name >>",
 * reusing this one component for every cell. For a ModelElement5, its name and its "iconPath"
 * string value drive the text and the icon. Any other value is shown through toString. Each call
 * also copies the table's font, selection colors, focus border and row height onto the component
 * before laying it out.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class IconTableCellRenderer extends JComponent implements TableCellRenderer
{
    private JLabel label = new JLabel();
    private Border defaultBorder = new EmptyBorder(1,1,1,1);

    private ScaledImagePanel iconPanel = new ScaledImagePanel(this);

    public IconTableCellRenderer()
    {
        super();
        setLayout(new BorderLayout());
        label.setHorizontalAlignment(SwingConstants.CENTER);
        add(iconPanel, BorderLayout.WEST);
        add(label, BorderLayout.CENTER);
    }
     /**
     * Returns this component configured to render the given cell.
     *
     * @param table  the <code>JTable</code>
     * @param color  the value to assign to the cell at <code>[row, column]</code>
     * @param isSelected true if cell is selected
     * @param hasFocus true if cell has focus
     * @param row  the row of the cell to render
     * @param column the column of the cell to render
     * @return this renderer
     */
    public Component getTableCellRendererComponent(JTable table,
                           Object color,
                           boolean isSelected,
                           boolean hasFocus,
                           int row, int column)
    {
        if(color instanceof ModelElement5)
        {
            ModelElement5 stereo = (ModelElement5)color;
            label.setText("<< " + stereo.getName() + " >>");
            String iconPath = stereo.getStringOf("iconPath");
            // A missing or empty path clears the icon, so a previous cell's icon never carries
            // over.
            if(iconPath != null && iconPath.length() > 0)
            {
                if(iconPath.startsWith("vpres://"))
                {
                    iconPanel.setIcon(ResourceLoader.getInstance().getIcon(iconPath));
                }
                else
                {
                    iconPanel.setIcon(new ImageIcon(iconPath));
                }
            }
            else
            {
                iconPanel.setIcon(null);
            }
        }
        else
        {
            // A null value reaches this branch and throws NullPointerException.
            label.setText("<< " + color.toString() + " >>");
            iconPanel.setIcon(null);
        }
        Font f = table.getFont();
        label.setFont(f);
        if (isSelected) {
            setBackground(table.getSelectionBackground());
            setForeground(table.getSelectionForeground());
            iconPanel.setBackground(table.getSelectionBackground());
        }
        else {
            setBackground(table.getBackground());
            setForeground(table.getForeground());
            iconPanel.setBackground(table.getBackground());
        }
        if (hasFocus) {
            Border border = UIManager.getBorder("List.focusCellHighlightBorder");
            setBorder(border);
        }
        else {
            setBorder(defaultBorder);
        }
		int prefHeight = table.getRowHeight();
		// The icon area is a square as wide as the row is high, for example 16 by 16 for a
		// 16-pixel row; doLayout applies it before painting.
		iconPanel.setPreferredSize(new Dimension(prefHeight, prefHeight));
        doLayout();
        return this;
    }
    public void paint(Graphics g)
    {
        // Fills the background first because a plain JComponent does not paint its own background,
        // so setBackground alone would show nothing.
        g.setColor(getBackground());
        g.fillRect(0,0,getWidth(), getHeight());
        super.paint(g);
    }

}
