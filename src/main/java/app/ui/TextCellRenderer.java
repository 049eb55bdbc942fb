/*
 * Renders a table cell as one reused, word-wrapping text area. It shows a DiagramItemData label,
 * or empty text for any other value, in selection or table colors.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class TextCellRenderer implements TableCellRenderer, DepthLimits {

  private JTextArea textArea;
  private CompoundBorder focusBorder;
  /**
   * 3-pixel padding shared by both borders.
   */
  private EmptyBorder innerBorder = new EmptyBorder(3, 3, 3, 3);

  public TextCellRenderer() {
    // Cells that are unfocused or unselected get a 1-pixel empty margin around the padding.
    focusBorder = new CompoundBorder(
        new EmptyBorder(1, 1, 1, 1),
        innerBorder);
    textArea = new JTextArea();
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);
  }

  public Component getTableCellRendererComponent(
      JTable table,
      Object value,
      boolean isSelected,
      boolean hasFocus,
      int rowIndex,
      int vColIndex) {
    if (value instanceof DiagramItemData) {
      DiagramItemData itemData = (DiagramItemData)value;
      textArea.setText(itemData.getLabel());
    }
    else {
      textArea.setText("");
    }
    if (isSelected) {
      textArea.setForeground( table.getSelectionForeground());
      textArea.setBackground( table.getSelectionBackground());
      // Focus changes the border only for selected cells: the look-and-feel focus highlight
      // replaces the 1-pixel margin and keeps the same inner padding.
      if (hasFocus) {
        Border compound = new CompoundBorder(
            UIManager.getBorder("Table.focusCellHighlightBorder"),
            innerBorder);
        textArea.setBorder(compound);
      }
      else {
        textArea.setBorder(focusBorder);
      }
    }
    else {
      textArea.setForeground(table.getForeground());
      textArea.setBackground(table.getBackground());
      textArea.setBorder(focusBorder);
    }
    return textArea;
  }
}
