/*
 * Sends the window's close request to the owning PreviewDialog2's fileCancel, so the close box and
 * the Close button take the same path.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the preview window works like its Close button: the viewer is deactivated and the
 * dialog hidden.
 */
class WindowCloseListener8 extends WindowAdapter {
  private final PreviewDialog2 owner;

  WindowCloseListener8(PreviewDialog2 owner) {
    this.owner = owner;
  }

  public void windowClosing(WindowEvent e) {
    owner.fileCancel();
  }
}
