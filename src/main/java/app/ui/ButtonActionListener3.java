package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener3 implements ActionListener
{
   private final RowPopupMenu owner;

   /**
    * Appends a URL that the user types, then updates the move buttons.
    */
   public void actionPerformed(ActionEvent e)
   {
      owner.tableController.addUrlAtEnd();
      owner.tableController.updateButtons();
   }

   ButtonActionListener3(RowPopupMenu owner)
   {
      this.owner = owner;
   }
}
