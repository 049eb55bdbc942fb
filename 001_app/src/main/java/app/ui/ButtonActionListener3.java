package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener3 implements ActionListener
{
   private final RowPopupMenu owner;

   /**
    * Editing is stopped first so the refresh does not run with a cell editor still open.
    */
   public void actionPerformed(ActionEvent e)
   {
      owner.tableController.stopEditing();
      owner.tableController.refresh();
   }

   ButtonActionListener3(RowPopupMenu owner)
   {
      this.owner = owner;
   }
}
