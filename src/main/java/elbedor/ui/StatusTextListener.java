/*
 * Registered by createStatusBar; writes each status text from StatusBroadcaster into the window's
 * status bar label.
 */
package elbedor.ui;

import app.ui.NameListener;

class StatusTextListener implements NameListener {
   private final DockableMainWindow frame;

   public void onName(String text) {
      this.frame.statusLabel.setText(text);
   }

   StatusTextListener(DockableMainWindow frame) {
      this.frame = frame;
   }
}
