package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class OptionToggleListener implements ActionListener {
   private final ColumnMenuMouseListener owner;

   /**
    * Shows or hides column 0 of the owner's table; the check box was set from its state.
    */
   public void actionPerformed(ActionEvent event) {
      boolean selected = ((JCheckBoxMenuItem)event.getSource()).isSelected();
      this.owner.owner.toggleColumn(0);
   }

   OptionToggleListener(ColumnMenuMouseListener owner) {
      this.owner = owner;
   }
}
