/*
 * When the window is closing, tells the owning ProjectPreview to notify its listener; other window
 * events are ignored.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener9 extends WindowAdapter {
  public void windowClosing( WindowEvent e) {
    owner.notifyListener();
  }
  WindowCloseListener9(ProjectPreview owner) {
        this.owner = owner;
    }
  private final ProjectPreview owner;
}
