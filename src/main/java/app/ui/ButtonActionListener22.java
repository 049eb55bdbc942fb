/*
 * Calls the operations panel's editOperation on every action event. The panel is fixed when the
 * listener is constructed.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener22 implements ActionListener {
   private final OperationsPanel panel;

   public void actionPerformed(ActionEvent e) {
      panel.editOperation();
   }

   ButtonActionListener22(OperationsPanel operationspanel) {
      panel = operationspanel;
   }
}
