package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class ElementCellRenderer4 extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(JTable paramJTable, Object paramObject, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // Shape elements show their model element's name; any other value, null included, goes to the
    // default renderer unchanged.
    if ((paramObject instanceof app.ui.ShapeElement)) {
      return super.getTableCellRendererComponent(paramJTable, ((app.ui.ShapeElement)paramObject).getModelElement().getName(), isSelected, hasFocus, row, column);
    }

    return super.getTableCellRendererComponent(paramJTable, paramObject, isSelected, hasFocus, row, column);
  }
}
