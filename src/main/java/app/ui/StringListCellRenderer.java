/*
 * Renders every list cell with one reused JLabel that shows the value's toString text, in the
 * look-and-feel selection colors when the cell is selected and in the list's colors otherwise.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

class StringListCellRenderer implements ListCellRenderer {
  private JLabel label = new JLabel();

  public Component getListCellRendererComponent(JList list, Object id, int index, boolean isSelected, boolean cellHasFocus) {
    // Unselected cells stay transparent over the list; a null value throws NullPointerException at
    // toString.
    label.setOpaque(isSelected);
    label.setText(id.toString());
    if (isSelected) {
      label.setForeground(UIManager.getColor("List.selectionForeground"));
      label.setBackground(UIManager.getColor("List.selectionBackground"));
    } else {
      label.setForeground(list.getForeground());
      label.setBackground(list.getBackground());
    }
    return label;
  }

  public StringListCellRenderer() {
  }
}
