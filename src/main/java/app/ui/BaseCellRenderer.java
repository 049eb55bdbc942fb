/*
 * Abstract Swing TableCellRenderer that only redeclares getTableCellRendererComponent as abstract,
 * so subclasses must supply the rendered component.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public abstract class BaseCellRenderer implements TableCellRenderer
{
  public abstract Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column);
}
