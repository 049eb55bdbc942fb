/*
 * On every item state change, copies the combo box's selected item as a string into the editor's
 * currentValue; a null selection leaves the previous value.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ComboSelectionListener implements java.awt.event.ItemListener {
  private final CompositeCellEditor owner;

  public void itemStateChanged(ItemEvent ev) {
    Object selObj = owner.comboBox.getSelectedItem();
    if(selObj != null) {
        owner.currentValue = selObj.toString();
    }
  }

  ComboSelectionListener(CompositeCellEditor owner) {
      this.owner = owner;
  }
}
