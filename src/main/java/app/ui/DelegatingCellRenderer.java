package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

/**
 * Table cell renderer that renders the value column with a registered
 * renderer when a delegate is set, otherwise with a plain label.
 * <p>
 */
public class DelegatingCellRenderer implements TableCellRenderer
{
    /** The internal label */
    private JLabel label = new JLabel((String) null, SwingConstants.LEFT);

    private LineShape2 delegate;

    /**
     * Creates a new renderer
     */
    public DelegatingCellRenderer()
    {
        // Opaque, or the background set for each cell would not be painted.
        label.setOpaque(true);
    }

    /**
     * @param table the JTable that is asking the renderer to display
     * @param value the value of the cell to be rendered.
     * @param isSelected true if the cell is to be rendered with the selection highlighted;
     * otherwise false
     * @param hasFocus  if true, render cell appropriately. Defaults.
     * @param row the row index of the cell being drawn.
     * @param column the column index of the cell being drawn.
     * @return Component the <code>Component</code> that the renderer uses to display the value of the cell.
     */
    public Component getTableCellRendererComponent(
                                                   JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column)
    {
        Component rendererComponent = null;
        // Only column 1 uses the registry, and only while a delegate is set. The renderer comes
        // from RendererRegistry by the row's key.
        if (delegate != null && column == 1){

            // The table's model must be a PropertyTableModel3.
            String key = ((PropertyTableModel3)table.getModel()).getKeyAt(row);
            rendererComponent = RendererRegistry.getInstance()
                .getRenderer(key).getTableCellRendererComponent(table,
                                                                value,
                                                                isSelected,
                                                                hasFocus,
                                                                row,
                                                                column);
        }else{


            // Here value must be a String or null, since it is cast directly.
            label.setText((String) value);
            label.setToolTipText(label.getText());

            // The single label serves every cell, so border and colors are set on each call.
            // Otherwise a previous cell's selection or focus state would carry over.
            Border border = hasFocus ? UIManager
                .getBorder("List.focusCellHighlightBorder")
                : BorderFactory.createEmptyBorder(1, 1, 1,
                                                  1);

            Color background = isSelected ? UIManager
                .getColor("Table.selectionBackground")
                : UIManager.getColor("Table.background");

            Color foreground = isSelected ? UIManager
                .getColor("Table.selectionForeground")
                : UIManager.getColor("Table.foreground");

            label.setBorder(border);
            label.setBackground(background);
            label.setForeground(foreground);
            rendererComponent = label;
        }
        return rendererComponent;
    }

    /** 
     * Setzt das Delegat
     */
    public void setDelegate(LineShape2 delegate)
    {
        // Passing null returns all columns to the plain label.
        this.delegate = delegate;
    }
}
