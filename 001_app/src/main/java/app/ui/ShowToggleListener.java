package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class ShowToggleListener implements ActionListener
{
   private final ColumnMenuMouseListener owner;

   public void actionPerformed(ActionEvent event)
   {
      JCheckBoxMenuItem item = (JCheckBoxMenuItem) event.getSource();
      // Column 3 is shown or hidden to match the checkbox. The event source must be a
      // JCheckBoxMenuItem.
      owner.owner.columnSettings.setColumnVisible(3, item.isSelected());
   }

   ShowToggleListener(ColumnMenuMouseListener owner)
   {
      this.owner = owner;
   }
}
