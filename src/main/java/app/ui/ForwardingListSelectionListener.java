/*
 * Calls the import source panel's updateRemoveEnabled on every list selection event, including
 * events that are still adjusting.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ForwardingListSelectionListener implements ListSelectionListener {
   private final ImportSourcePanel2 panel;
   public void valueChanged(ListSelectionEvent e) {
      panel.updateRemoveEnabled();
   }



   ForwardingListSelectionListener(ImportSourcePanel2 panel) {
      this.panel = panel;
   }
}
