/*
 * Hooks workspace saves to layout persistence: the current layout goes into the current
 * perspective entry, then docking layout data and the perspective store are saved. Open, reset and
 * close are ignored.
 */
package elbedor.ui;

import app.ui.WorkspaceSettings;
import app.ui.LayoutPerspectiveStore;
import app.ui.SettingsObserver;

class DockingEventHandler implements SettingsObserver {
   private final DockableMainWindow frame;

   public void onOpen(WorkspaceSettings settings) {
   }

   public void onReset(WorkspaceSettings settings) {
   }

   DockingEventHandler(DockableMainWindow frame) {
      this.frame = frame;
   }

   public void onSave(WorkspaceSettings settings) {
      this.frame.saveLayoutToPerspective();
      this.frame.getDockingManager().saveLayoutData();
      LayoutPerspectiveStore.getInstance().save();
   }

   public void onClose(WorkspaceSettings settings) {
   }
}
