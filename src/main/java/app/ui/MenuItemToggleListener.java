/*
 * Menu item handler that reaches the column owner through the mouse listener's owner field and
 * toggles column index 4 on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuItemToggleListener implements ActionListener
{
   private final ColumnMenuMouseListener owner;

   public void actionPerformed(ActionEvent event)
   {
      // Column 4 is shown or hidden; the check box was set from its state.
      owner.owner.toggleColumn(4);
   }

   MenuItemToggleListener(ColumnMenuMouseListener owner)
   {
      this.owner = owner;
   }
}
