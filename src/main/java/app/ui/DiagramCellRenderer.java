/*
 * Renders cells of a JTable whose rows hold PathedFile, NamedIntOption or NamedPairException
 * values. getTableCellRendererComponent first branches on the row object's type, then on the
 * column index. For these three types, column 0 is the checkbox showing the selected flag, and the
 * other columns put text on the shared label. After the content is set, the chosen component gets
 * the table's normal or selection colours and a border that depends on focus. The same two
 * components are handed back for every cell, so JTable paints them one cell at a time.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * One label and one checkbox are reused for every cell. Each call resets text, colours and border,
 * so no state carries between cells.
 */
public class DiagramCellRenderer implements TableCellRenderer, DialogPage {
  /**
   * A 1-pixel empty inset on each side. It is created once and given to every cell except one that
   * is both selected and focused.
   */
  private Border cellBorder;
  private JLabel label;
  private JCheckBox checkBox;
  public DiagramCellRenderer() {
    super();
    label = new JLabel();
    checkBox = new JCheckBox();
    cellBorder = new EmptyBorder(1, 1, 1, 1);
    // Both components must be opaque, or the per-cell background set below is never painted and
    // the table's own background shows through.
    label.setOpaque(true);
    checkBox.setOpaque(true);
    // Keeps the check box in the middle of column 0 instead of at its left edge.
    checkBox.setHorizontalAlignment(SwingConstants.CENTER);
  }

  /**
   * Returns the checkbox for column 0 and the label for the other columns. JTable must paint the
   * result before asking for the next cell, because the next call overwrites the same component's
   * text and colours.
   */
  public Component getTableCellRendererComponent(
    JTable table,
    Object value,
    boolean isSelected,
    boolean hasFocus,
    int rowIndex, int columnIndex) {
      JComponent r = null;
      // PathedFile columns are: 0 the checkbox, 1 the name, 2 the save path, 3 the file path, 4
      // the backup mode. Any other column shows "Error".
      if (value instanceof PathedFile) {
        PathedFile file = (PathedFile) value;
        switch (columnIndex) {
          case 0 :
            checkBox.setSelected(file.isSelected());
            r = checkBox;
            break;
          case 1 :
            label.setText(file.getName());
            r = label;
            break;
          case 2 :
            // The output file and the source file must be non-null here, since getAbsolutePath is
            // called on them directly.
            label.setText(file.getOutputFile().getAbsolutePath());
            r = label;
            break;
          case 3 :
            label.setText(file.getFile().getAbsolutePath());
            r = label;
            break;
          case 4 :
            // Mode 0 shows the "bak" folder text and 1 shows "None". Any other value shows
            // "Error".
            switch(file.getValue()) {
              case 0:
                label.setText("To \"bak\" folder");  
                break;
              case 1:
                label.setText("None");  
                break;
              default:
                label.setText("Error"); 
                break;
            }
            r = label;
            break;
          default:
            label.setText("Error");
            r = label;
            break;
        }
        // Selected cells take the table's selection colours. Only a selected cell with focus gets
        // the look-and-feel focus border; the rest get the 1-pixel empty border.
        if (isSelected) {
          r.setBackground(table.getSelectionBackground());
          r.setForeground(table.getSelectionForeground());
          if (hasFocus) {
            r.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
          } else {
            r.setBorder(cellBorder);
          }
        } else  {
          r.setBackground(table.getBackground());
          r.setForeground(table.getForeground());
          r.setBorder(cellBorder);
        }
        return r;
      } else if (value instanceof NamedIntOption) {
        NamedIntOption option = (NamedIntOption) value;
        switch (columnIndex) {
          case 0 :
            checkBox.setSelected(option.isSelected());
            r = checkBox;
            break;
          case 1 :
            label.setText(option.getName());
            r = label;
            break;
          case 2 :
            label.setText(option.getOutputFile().getAbsolutePath());
            r = label;
            break;
          case 3 :
            switch(option.getValue()) {
              case 0:
                label.setText("To \"bak\" folder");  
                break;
              case 1:
                label.setText("None");  
                break;
              default:
                label.setText("Error"); 
                break;
            }
            r = label;
            break;
          default:
            label.setText("Error");
            r = label;
            break;
        }
        if (isSelected) {
          r.setBackground(table.getSelectionBackground());
          r.setForeground(table.getSelectionForeground());
          if (hasFocus) {
            r.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
          } else {
            r.setBorder(cellBorder);
          }
        } else  {
          r.setBackground(table.getBackground());
          r.setForeground(table.getForeground());
          r.setBorder(cellBorder);
        }
        return r;
      } else if (value instanceof NamedPairException) {
        // Only FileEntry accessors are used on this value. These rows fill just three columns
        // (checkbox, name and output path), and column 3 onward shows "Error".
        FileEntry option = (NamedPairException) value;
        switch (columnIndex) {
          case 0 :
            checkBox.setSelected(option.isSelected());
            r = checkBox;
            break;
          case 1 :
            label.setText(option.getName());
            r = label;
            break;
          case 2 :
            label.setText(option.getOutputFile().getAbsolutePath());
            r = label;
            break;
          default:
            label.setText("Error");
            r = label;
            break;
        }
        if (isSelected) {
          r.setBackground(table.getSelectionBackground());
          r.setForeground(table.getSelectionForeground());
          if (hasFocus) {
            r.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
          } else {
            r.setBorder(cellBorder);
          }
        } else  {
          r.setBackground(table.getBackground());
          r.setForeground(table.getForeground());
          r.setBorder(cellBorder);
        }
        return r;
      }
      // Any other value type gets a bare "Error" label with no colour or border update.
      label.setText("Error");
      r = label;
    return r;
  }

}
