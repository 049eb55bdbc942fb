/*
 * When the window is closing, deactivates the owner's viewer if one is set. Closing itself is left
 * to the window's own close handling.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//------------------------------------------------------------------------------
// Class WindowCloseListener3
//------------------------------------------------------------------------------
class WindowCloseListener3 extends WindowAdapter {
  private final DocumentPreviewer owner;

  WindowCloseListener3(DocumentPreviewer _owner) {
    owner = _owner;
  }

  public void windowClosing(WindowEvent e) {
    if (owner.viewer != null) owner.viewer.deactivate();
  }
}
