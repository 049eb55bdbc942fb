package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * On window closing, exits through the controller's context only when the workspace settings'
 * limit equals 1; for any other limit it does nothing here.
 */
class MainWindowCloseListener extends WindowAdapter {

   private final MainWindowController frame;

   MainWindowCloseListener(MainWindowController frame) {
      this.frame = frame;
   }

   public void windowClosing(WindowEvent evt) {
      if (WorkspaceSettings.getInstance().getLimit() == 1) {
         frame.getContext().exit();
      }
   }
}
