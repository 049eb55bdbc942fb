/*
 * Action listener that, on any action, goes through the owning toolbar's frame and asks its
 * diagram manager to update.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewRefreshListener implements ActionListener {

   private final AlignmentToolBar owner;


   public void actionPerformed( ActionEvent event) {
      this.owner.getFrame().getDiagramManager().update();
   }

   ViewRefreshListener( AlignmentToolBar owner) {
      this.owner = owner;
   }
}
