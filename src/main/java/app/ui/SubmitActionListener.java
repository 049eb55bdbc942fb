/*
 * Action listener that makes the owning diagram popup menu filter its model on every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SubmitActionListener implements ActionListener
{
   private final DiagramPopupMenu5 owner;

   public void actionPerformed(ActionEvent e)
   {
      owner.filterModel();
   }

   SubmitActionListener(DiagramPopupMenu5 owner)
   {
      this.owner = owner;
   }
}
