/*
 * Sets how each tabbed pane built by the docking manager shows its tabs: placed on top, sized to
 * fit the available width, drawn in the default shape.
 */
package elbedor.ui;

import com.jidesoft.docking.DefaultDockingManager.TabbedPaneCustomizer;
import com.jidesoft.swing.JideTabbedPane;

import javax.swing.JTabbedPane;

class DockingTabCustomizer implements TabbedPaneCustomizer {
   private final DockableMainWindow frame;

   /**
    * Runs for each tabbed pane the docking manager builds.
    */
   public void customize(JideTabbedPane pane) {
      ((JTabbedPane)pane).setTabPlacement(JTabbedPane.TOP);
      pane.setTabResizeMode(JideTabbedPane.RESIZE_MODE_FIT);
      pane.setTabShape(JideTabbedPane.SHAPE_DEFAULT);
   }

   DockingTabCustomizer(DockableMainWindow frame) {
      this.frame = frame;
   }
}
