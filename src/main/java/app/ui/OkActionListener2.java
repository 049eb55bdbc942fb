/*
 * Adapter between a button and FormDiagramDialog.onOk that holds only the dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes every action of the OK button to the dialog's onOk and passes the event through.
 */
class OkActionListener2 implements ActionListener {

   private final FormDiagramDialog target;

   public void actionPerformed( ActionEvent event) {
      this.target.onOk(event);
   }

   OkActionListener2( FormDiagramDialog target) {
      this.target = target;
   }
}
