package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the value column of the property table edited by CompositeCellEditor: colours as a
 * swatch, booleans as a check box, element references by their label and other values as text.
 */
public class ValueCellRenderer implements TableCellRenderer {

  private ColorCellRenderer colorRenderer = new ColorCellRenderer();
  private BooleanCellRenderer booleanRenderer = new BooleanCellRenderer();
  private DefaultTableCellRenderer textRenderer = new DefaultTableCellRenderer();

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    if (value instanceof Color) {
      return colorRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
    if (value instanceof Boolean) {
      return booleanRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }
    Object text = value instanceof ElementRef ? ((ElementRef) value).getLabel() : value;
    return textRenderer.getTableCellRendererComponent(table, text == null ? "" : text.toString(), isSelected, hasFocus, row, column);
  }
}
