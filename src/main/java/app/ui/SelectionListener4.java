package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionListener4 implements ActionListener {
   private final ListPanel owner;

   SelectionListener4(ListPanel owner) {
      this.owner = owner;
   }

   /**
    * An empty selection gives index -1, which is passed to getItemAt unchecked.
    */
   public void actionPerformed(ActionEvent event) {
      int index = this.owner.list.getSelectedIndex();
      DocumentInfo element = this.owner.getItemAt(index);
      this.owner.removeItem(element);
   }
}
