/*
 * Table cell renderer that shows a ShapeElement as its model element's name and renders any other
 * value the default way.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ElementCellRenderer4 extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // The name string is passed on instead of the element, so the default renderer shows it as
    // text. A null value fails this test and takes the default path.
    if ((value instanceof app.ui.ShapeElement)) {
      return super.getTableCellRendererComponent(table, ((app.ui.ShapeElement)value).getModelElement().getName(), isSelected, hasFocus, row, column);
    }

    return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
  }
}
