/*
 * Calls refreshCounts on the owning PageLayoutPanel each time the component it listens to is
 * shown.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ComponentShownAdapter extends ComponentAdapter {
   private final PageLayoutPanel owner;

   public void componentShown(ComponentEvent event) {
      this.owner.refreshCounts();
   }

   ComponentShownAdapter(PageLayoutPanel owner) {
      this.owner = owner;
   }
}
