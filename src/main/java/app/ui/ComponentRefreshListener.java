/*
 * On every move or resize of the watched window, asks the owner to reposition its dialog, but only
 * while detached is set.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the detached property dialog anchored at the expand button while its window moves or is
 * resized.
 */
class ComponentRefreshListener extends ComponentAdapter {
   private final ArrowHeadPropertyPanel owner;

   ComponentRefreshListener(ArrowHeadPropertyPanel owner) {
      this.owner = owner;
   }

   public void componentMoved(ComponentEvent event) {
      // The flag is read at every event, so the listener can stay attached while the dialog is
      // docked.
      if(this.owner.detached)
         this.owner.positionDialog();
   }

   public void componentResized(ComponentEvent event) {
      if(this.owner.detached)
         this.owner.positionDialog();
   }
}
