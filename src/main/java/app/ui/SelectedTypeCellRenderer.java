/*
 * Table cell renderer that shows the name of the first enabled entry in an array of named values.
 * It uses the look-and-feel table colors and a focus border.
 */
package app.ui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class SelectedTypeCellRenderer extends JLabel implements TableCellRenderer {
  public SelectedTypeCellRenderer() {

    super((String)null, SwingConstants.LEFT);
    setOpaque(true);
  }

  public Component getTableCellRendererComponent(JTable table,
      Object value, boolean isSelected, boolean hasFocus, int row,
      int column) {
    // Focused cells get the list focus border; all others get an empty 1-pixel border.
    setBorder(hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder")
        : BorderFactory.createEmptyBorder(1, 1, 1, 1));

    setForeground(isSelected ? UIManager
        .getColor("Table.selectionForeground") : UIManager
        .getColor("Table.foreground"));
    setBackground(isSelected ? UIManager
        .getColor("Table.selectionBackground") : UIManager
        .getColor("Table.background"));
    String label = null;
    // The value must be a NamedValue2 array, and the loop stops at the first enabled entry. For
    // disabled, enabled "a", enabled "b" the cell shows "a". With none enabled the label stays
    // null and shows no text.
    NamedValue2[] arr = (NamedValue2[])value;
    int count = arr.length;
    for (int i = 0; label == null && i < count; i++) {
      NamedValue2 nv = arr[i];
      if (nv.isEnabled()){
        label = nv.getName();
      }
    }
    setText(label);
    return this;

  }
}
