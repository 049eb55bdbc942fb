/*
 * List selection listener that calls updateButtons on its RowMoverPanel whenever the selection
 * changes, including while a change is still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionRefreshListener
   implements ListSelectionListener
{
   private final RowMoverPanel owner;


   SelectionRefreshListener(
      RowMoverPanel owner)
   {
      super();
      this.owner = owner;
   }

   public void valueChanged(ListSelectionEvent evt)
   {
      owner.updateButtons();
   }
}
