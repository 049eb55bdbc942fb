/*
 * Table cell editor that offers two backup choices in a combo box and turns the chosen item into
 * an integer code. The first item is 0 and the second is 1. Choosing an item stops editing through
 * the listener added in the constructor, so a single pick commits the cell.
 */
package app.ui;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class BackupOptionCellEditor extends AbstractCellEditor implements TableCellEditor, DialogPage {
   private JComboBox comboBox = new JComboBox();

   public BackupOptionCellEditor() {
      this.comboBox.addItem("To \"bak\" folder");
      this.comboBox.addItem("None");
      this.comboBox.addActionListener(new CellEditStopListener(this));
   }

   public Object getCellEditorValue() {
      // Example: selecting "None" returns 1. Only the first item's text gives 0.
      return this.comboBox.getSelectedItem() == "To \"bak\" folder" ? new Integer(0) : new Integer(1);
   }

   public boolean shouldSelectCell(EventObject anEvent) {
      return true;
   }

   public boolean isCellEditable(EventObject anEvent) {
      return true;
   }

   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
      // Only a NamedIntOption sets the selection; any other value selects the first
      // item.
      if (value instanceof NamedIntOption) {
         if (((NamedIntOption)value).getValue() == 0) {
            this.comboBox.setSelectedItem("To \"bak\" folder");
         } else {
            this.comboBox.setSelectedItem("None");
         }
      } else {
         this.comboBox.setSelectedIndex(0);
      }

      return this.comboBox;
   }
}
