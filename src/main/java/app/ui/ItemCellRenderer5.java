/*
 * Table cell renderer that shows a classifier reference as the resolved element's name, using
 * look-and-feel table colors for selected and unselected cells.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class ItemCellRenderer5 extends MultiLineLabel implements TableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    Color foreground;
    Color background;
    if (isSelected)
    {
      foreground = UIManager.getColor("Table.selectionForeground");
      background = UIManager.getColor("Table.selectionBackground");
    }
    else
    {
      foreground = UIManager.getColor("Table.foreground");
      background = UIManager.getColor("Table.background");
    }
    Border border = hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder")
        : BorderFactory.createEmptyBorder(1, 1, 1, 1);
    setForeground(foreground);
    setBackground(background);
    setBorder(border);
    String str = null;
    // Values that are not ClassifierRef leave the text as it was, so the label keeps whatever the
    // previous cell set, since this one component is returned for every cell.
    if ((value instanceof ClassifierRef))
    {
      ModelElement5 element = ((ClassifierRef)value).resolve();
      // An unresolved reference and a null name both show as empty text.
      if (element != null)
        str = element.getName();
      if (str == null)
        str = "";
      setText(str);
    }
    return this;
  }

  public ItemCellRenderer5()
  {
    // The label must be opaque for the background color to be painted.
    setHorizontalAlignment(SwingConstants.LEFT);
    setOpaque(true);
  }
}
