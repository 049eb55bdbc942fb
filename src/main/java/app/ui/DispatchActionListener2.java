/*
 * Action listener that passes each action event unchanged to the FormDiagramDialog's onCancel
 * handler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DispatchActionListener2 implements ActionListener {

   private final FormDiagramDialog target;


   public void actionPerformed( ActionEvent event) {
      this.target.onCancel(event);
   }

   DispatchActionListener2( FormDiagramDialog target) {
      this.target = target;
   }
}
