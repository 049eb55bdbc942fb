package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class CheckBoxCellRenderer
    extends JCheckBox
    implements TableCellRenderer
{

/**
 * Initializes the checkbox
 */
  public CheckBoxCellRenderer() {
    super();
    // Transparent with no background of its own, so the table's cell background shows through. The
    // box is centered in the cell.
    setOpaque(false);
    setBackground(null);
    setHorizontalAlignment(SwingConstants.CENTER);
  }

/**
 * Returns this checkbox, selected according to the cell value.
 *
 * @param table JTable table
 * @param value Object the value
 * @param isSelected boolean if the cell is selected
 * @param hasFocus boolean if the cell has focus
 * @param row int row index
 * @param column int col index
 * @return the renderer component for this cell.
 */
  public Component getTableCellRendererComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus,
                                                 int row,
                                                 int column)
  {
    // The value must be a non-null Boolean, or this throws. One instance serves every cell, and
    // selection and focus do not change its look.
    setSelected(((Boolean)value).booleanValue());
    return this;
  }
}
