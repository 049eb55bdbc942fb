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
      // Column 3 is shown or hidden; the checkbox was set from its state. The event source must
      // be a JCheckBoxMenuItem.
      owner.owner.toggleColumn(3);
   }

   ShowToggleListener(ColumnMenuMouseListener owner)
   {
      this.owner = owner;
   }
}
