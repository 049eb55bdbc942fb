/*
 * One object serves as both table cell renderer and cell editor for ProjectSettings3 values,
 * showing their description in a reused label or text field. Any other value shows "Error". The
 * edited value returned is the field's String, not a ProjectSettings3, so whatever stores it
 * receives text. Focus events from the field go to CellEditorFocusListener4.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class TextCellEditorRenderer extends AbstractCellEditor implements TableCellEditor, TableCellRenderer, UIColorKeys {
  private JLabel label;
  private Border emptyBorder;

  private JTextField textField = new JTextField();

  public TextCellEditorRenderer() {
    label = new JLabel();
    // A 1 px empty border is used when no focus border applies.
    emptyBorder = new EmptyBorder(1, 1, 1, 1);
    // Opaque so the background colors set while rendering are actually painted.
    label.setOpaque(true);
    textField.addFocusListener(new CellEditorFocusListener4(this));
  }

  public boolean shouldSelectCell(EventObject eo) {
    return true;
  }

  // mouse edits start only on a double click
  public boolean isCellEditable(EventObject anEvent) {
    if (anEvent instanceof MouseEvent) {
      MouseEvent me = (MouseEvent) anEvent;
      // A click count above 1 means a double click; single clicks only select.
      if (me.getClickCount() > 1) {
        return true;
      } else {
        return false;
      }
    } else {
      // Non-mouse triggers, such as typing or programmatic edits, always start editing.
      return true;
    }
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
      int column) {
    if (value instanceof ProjectSettings3) {
      textField.setText(((ProjectSettings3) value).getDescription());
    } else {
      textField.setText("Error");
    }
    return textField;
  }

  public Object getCellEditorValue() {
    return textField.getText();
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
      int column) {
    if (value instanceof ProjectSettings3) {
      label.setText(((ProjectSettings3) value).getDescription());
    } else {
      label.setText("Error");
    }
    // Selected cells use the look and feel's table selection colors; the focus border is shown
    // only when the cell is both selected and focused.
    if (isSelected) {
      label.setBackground(UIManager.getColor("Table.selectionBackground"));
      label.setForeground(UIManager.getColor("Table.selectionForeground"));
      if (hasFocus) {
        label.setBorder(UIManager.getBorder("List.focusCellHighlightBorder"));
      } else {
        label.setBorder(emptyBorder);
      }
    } else {
      // Unselected cells always get the empty border and the table's normal colors, resetting
      // whatever the shared label had from a previous cell.
      label.setBorder(emptyBorder);
      label.setBackground(UIManager.getColor("Table.background"));
      label.setForeground(UIManager.getColor("Table.foreground"));
    }
    return label;
  }
}
