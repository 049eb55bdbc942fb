/*
 * Unlike the other forwarding listeners, it hands the event itself to FormDiagramDialog.onReset,
 * so the dialog receives its source and command.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action of the Reset button to the dialog's onReset and passes the event through.
 */
class DelegatingActionListener42 implements ActionListener {

   private final FormDiagramDialog target;

   public void actionPerformed( ActionEvent event) {
      this.target.onReset(event);
   }

   DelegatingActionListener42( FormDiagramDialog target) {
      this.target = target;
   }
}
