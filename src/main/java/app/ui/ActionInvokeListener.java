/*
 * Action listener that dismisses the owning type-ahead tree on every action event it receives,
 * without looking at the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionInvokeListener implements ActionListener
{
   private final TypeAheadTree owner;

   ActionInvokeListener(TypeAheadTree owner)
   {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e)
   {
      owner.dismiss();
   }
}
