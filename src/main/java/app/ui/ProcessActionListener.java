/*
 * Action listener that calls run on the owning build menu's project directly, in the thread that
 * delivers the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProcessActionListener implements ActionListener {
   private final BuildMenu owner;

   ProcessActionListener(BuildMenu owner) {
      this.owner = owner;
   }

   public void actionPerformed(ActionEvent e) {
      this.owner.project.run();
   }
}
