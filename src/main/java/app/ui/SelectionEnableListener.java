/*
 * Keeps the owner's fit-selected button enabled only while its table has a selected row, checking
 * again on every selection change; getSelectedRow returns -1 when no row is selected.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionEnableListener implements ListSelectionListener {
   private final UseCaseRankPanel owner;
   public void valueChanged( ListSelectionEvent listSelectionEvent ) {
      int i = owner.table.getSelectedRow();
      owner.fitSelectedButton.setEnabled( i != -1 );
   }
   SelectionEnableListener( UseCaseRankPanel owner ) {
      this.owner = owner;
   }
}
