/*
 * One JCheckBox instance is reused to paint every cell, ticked or not from the value's isEnabled;
 * selection and focus do not change its look.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Shows an ImageEntry's enabled flag as a centred check box; the counterpart of DescriptionEditor.
 */
public class CheckBoxCellRenderer2 extends JCheckBox implements TableCellRenderer
{
  public CheckBoxCellRenderer2() {
    super();
    // With no opacity and no background, the table's own background shows through behind the box.
    setOpaque(false);
    setBackground(null);
    setHorizontalAlignment(SwingConstants.CENTER);
  }

  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
      boolean hasFocus, int row, int column)
  {
    // The cell value must be an ImageEntry, as in DescriptionEditor.
    setSelected(((ImageEntry) value).isEnabled());
    return this;
  }
}
