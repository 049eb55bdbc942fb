/*
 * Table cell renderer that shows a registry icon and title for a string cell value, reusing one
 * opaque label for every cell.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

public class TableCellRendererLabel extends JLabel implements TableCellRenderer {

   public TableCellRendererLabel() {
      super("", JLabel.LEFT);
      setOpaque(true);
   }

   public Component getTableCellRendererComponent(JTable jtable, Object value, boolean isSelected, boolean hasFocus,
                                                  int i, int j) {
      // The focus border comes from the List key while the colours come from the Table keys.
      // Border and colours are reset on every call because the same label serves all cells.
      Border border = hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : BorderFactory.createEmptyBorder(1, 1, 1, 1);

      Color color = isSelected ? UIManager.getColor("Table.selectionBackground") : UIManager.getColor("Table.background");

      Color color2 = isSelected ? UIManager.getColor("Table.selectionForeground") : UIManager.getColor("Table.foreground");

      setBorder(border);
      setBackground(color);
      setForeground(color2);

      // The cast throws ClassCastException for a non-String value. The string is the key for both
      // the icon and the title looked up in DiagramRegistry2.
      String s = (String) value;

      ImageIcon imageiconSmall = DiagramRegistry2.getInstance().getIcon(s);

      String s3 = DiagramRegistry2.getInstance().getTitle(s);

      setIcon(imageiconSmall);
      setText(s3);

      return this;
   }


}
