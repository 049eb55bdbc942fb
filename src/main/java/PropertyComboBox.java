/*
 * Combo box for one option row. Its choices come from the descriptor's options, and each selection
 * is passed to a ComboBoxCellComponent bound to the model and the row. With multi set, the box is
 * editable, and typed text is added as a new item if absent and then selected.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

public class PropertyComboBox extends JComboBox implements ItemListener,
      ActionListener {
   private ComboBoxCellComponent binder;

   public PropertyComboBox(OptionTableModel model, ItemDescriptor itemDesc,
         int aRow) {
      this(model, itemDesc, aRow, false);
   }

   public boolean containsItem(String item) {
      int icount = getItemCount();
      for (int i = 0; i < icount; i++) {
         Object toCheck = getItemAt(i);
         if (toCheck.equals(item)) {
            return true;
         }
      }
      return false;
   }

   public PropertyComboBox(OptionTableModel model, ItemDescriptor itemDesc,
         int aRow, boolean multi) {
      this.binder = new ComboBoxCellComponent(this, model, itemDesc, aRow);
      loadItems(itemDesc);
      setEditable(multi);
      addItemListener(this);
      // Only the editable box needs this, because pressing Enter in its editor fires an action
      // event.
      if (multi) {
         addActionListener(this);
      }
      this.binder.refresh();
   }

   public void actionPerformed(ActionEvent e) {
      String toAdd = getEditor().getItem().toString();
      if (toAdd != null) {
         if (!containsItem(toAdd)) {
            addItem(toAdd);
         }
         // Selecting a different item fires itemStateChanged, which hands the text to the binder.
         setSelectedItem(toAdd);
      }
   }

   private void loadItems(ItemDescriptor itemDesc) {
      String[] items = itemDesc.getOptions();
      if (items != null) {
         for (int i = 0; i < items.length; i++) {
            addItem(items[i]);
         }
      }
   }

   public void itemStateChanged(ItemEvent e) {
      // Each selection change also fires DESELECTED for the old item. Ignoring it means the binder
      // receives only the new value.
      if (e.getStateChange() == ItemEvent.SELECTED) {
         this.binder.setValue(getSelectedItem().toString());
      }
   }
}
