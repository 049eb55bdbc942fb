/*
 * One JLabel instance serves every call: each call resets text, font and colours and returns the
 * same label, so the result must be painted before the next call.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Renders the items of a SelectionComboBox as text, both in its popup list and in its display
 * part. The combo box also calls it with a null list to measure the items.
 */
class ComboItemRenderer extends JLabel implements ListCellRenderer {
  private final SelectionComboBox owner;

  ComboItemRenderer(SelectionComboBox owner) {
    this.owner = owner;
    setOpaque(true);
    setBorder(new EmptyBorder(0, 3, 0, 3));
  }

  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus) {
    // A null item shows as empty text rather than "null".
    setText(value == null ? "" : value.toString());
    setFont(owner.getFont());
    if (isSelected) {
      // With no list, as for the display part and for measuring, the colours come from the look
      // and feel's List defaults.
      setBackground(list != null ? list.getSelectionBackground() : UIManager.getColor("List.selectionBackground"));
      setForeground(list != null ? list.getSelectionForeground() : UIManager.getColor("List.selectionForeground"));
    } else {
      setBackground(list != null ? list.getBackground() : UIManager.getColor("List.background"));
      setForeground(list != null ? list.getForeground() : UIManager.getColor("List.foreground"));
    }
    return this;
  }
}
