/*
 * Table cell renderer for ItemDescriptor values: colour values go to a ColorCellRenderer, other
 * descriptors get a component from ComponentRegistry, and any other value shows an "Error" label.
 */
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class ValueCellRenderer
  implements TableCellRenderer {

  private ColorCellRenderer defaultRenderer = new ColorCellRenderer();
  private ColorLabel valueRenderer;
  private JLabel errorLabel;
  private JPasswordField passwordField;
  private Color textColor;
  public static final int LABEL_PADDING = 10;

  public ValueCellRenderer() {
    errorLabel = new JLabel();
    valueRenderer = new ColorLabel();
    passwordField = new JPasswordField();

    passwordField.setBorder(null);

    errorLabel.setOpaque(true);
    // Opaque, so the selection or table background set below actually fills the label; it is
    // padded 10 pixels on each side.
    errorLabel.setBorder(new EmptyBorder(0, LABEL_PADDING, 0, LABEL_PADDING));
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    Component comp = null;

    if(value instanceof ItemDescriptor) {
      ItemDescriptor item = (ItemDescriptor)value;
      if(item.getValue() instanceof Color) {
        comp = defaultRenderer.getTableCellRendererComponent(table, item.getValue(), isSelected, hasFocus, row, column);
        // Returned directly, so the selection colours below are not applied to colour cells.
        return comp;
      }
      else {
        comp = ComponentRegistry.getInstance().createRenderer((ItemDescriptor)value);
      }
    }
    else {
      errorLabel.setText("Error");
      comp = errorLabel;
    }

    // Every other component takes the table's selection colours when selected and its normal
    // colours otherwise.
    if(isSelected) {
      comp.setForeground(table.getSelectionForeground());
      comp.setBackground(table.getSelectionBackground());
    }
    else {
      comp.setForeground(table.getForeground());
      comp.setBackground(table.getBackground());
    }

    return comp;
  }
}
