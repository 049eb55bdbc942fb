/*
 * Action listener that makes its ConnectorTablePanel refresh the selected row whenever an action
 * event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TargetActionListener3 implements ActionListener {

   private final ConnectorTablePanel target;


   TargetActionListener3( ConnectorTablePanel target) {
      this.target = target;
   }

   public void actionPerformed( ActionEvent event) {
      this.target.refreshSelectedRow();
   }
}
