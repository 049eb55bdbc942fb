package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NestedReloadActionListener
   implements ActionListener
{
   private final TablePopupMenu owner;


   NestedReloadActionListener(
      TablePopupMenu owner)
   {
      super();
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent evt)
   {
      // Fits the menu's owner card, not the menu itself.
      owner.owner.resizeToContent();
   }
}
