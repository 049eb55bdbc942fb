package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class OptionToggleListener implements ActionListener {
   private final ColumnMenuMouseListener owner;

   /**
    * Shows or hides column 0 of the owner's target to match the check box state.
    */
   public void actionPerformed(ActionEvent event) {
      boolean selected = ((JCheckBoxMenuItem)event.getSource()).isSelected();
      this.owner.owner.target.setColumnVisible(0, selected);
   }

   OptionToggleListener(ColumnMenuMouseListener owner) {
      this.owner = owner;
   }
}
