/*
 * On every resize of the watched component, asks the owning ComponentSizeClamp to keep it within
 * its limits.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener2 extends ComponentAdapter {
   private final ComponentSizeClamp owner;

   public void componentResized(ComponentEvent event) {
      this.owner.keepWithinLimits();
   }

   ResizeListener2(ComponentSizeClamp owner) {
      this.owner = owner;
   }
}
