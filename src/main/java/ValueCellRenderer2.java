/*
 * Cell renderer panel whose only child is an opaque label filling its center. bindItem sets the
 * label's text, and the color setters are forwarded to that label.
 */
import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

/**
 * Panel that renders a value in a label
 */
public class ValueCellRenderer2 extends PanelBase {
  /**
   * A null key shows as empty text. Only Integer-typed items without options are right-aligned,
   * and nothing here sets the alignment back, so a reused renderer stays right-aligned after one
   * such item.
   */
  public void bindItem(ItemDescriptor item) {
    String value = item.getKey();
    if(value == null) value = "";
    if(item.getValueClass() == (integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass) && item.getOptions() == null) {
      label.setHorizontalAlignment(JLabel.RIGHT);
    }
    label.setText(value);
  }
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  public ValueCellRenderer2() {
    label = new JLabel();
    label.setOpaque(true);
    label.setBorder(new EmptyBorder(0, 10, 0, 10));
    setLayout(new BorderLayout());
    add(label, BorderLayout.CENTER);
  }
  public void setForeground(Color color) {
    label.setForeground(color);
  }
  public void setBackground(Color color) {
    label.setBackground(color);
  }
  static Class integerClass;
  private JLabel label;
}
