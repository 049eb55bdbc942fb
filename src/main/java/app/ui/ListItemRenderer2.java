/*
 * Renders each list entry as a padded, opaque label showing the value's toString text in the
 * list's selection or normal colours; the same label instance serves every cell.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

class ListItemRenderer2 extends JLabel implements ListCellRenderer {
  public Component getListCellRendererComponent(
      JList list,
      Object value,
      int index,
      boolean isSelected,
      boolean cellHasFocus) {
    // A null value leaves the previous cell's text in place, since the label is shared.
    if (value != null) {
      setText(value.toString());
    }
    if (isSelected) {
      setBackground(list.getSelectionBackground());
      setForeground(list.getSelectionForeground());
    } else {
      setBackground(list.getBackground());
      setForeground(list.getForeground());
    }
    return this;
  }

  public ListItemRenderer2(MultiTypeCellEditor config) {
    super();
    this.config = config;
    setOpaque(true);
    setBorder(new EmptyBorder(0, 10, 0, 10));
  }

  private final MultiTypeCellEditor config;
}
