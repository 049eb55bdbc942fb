/*
 * Window listener that suspends the frame's dock manager when the window is deactivated and
 * resumes it on the next activation. The frame's visible flag records that a suspend happened.
 */
package app.ui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

class WindowActivationListener implements WindowListener {
  public void windowClosing(WindowEvent e) {
  }

  public void windowOpened(WindowEvent windowevent) {
  }

  public void windowIconified(WindowEvent windowevent) {
  }

  public void windowDeiconified(WindowEvent windowevent) {
  }

  public void windowActivated(WindowEvent e) {
    // resume runs only after a deactivation; activating again without one in between just clears
    // the flag.
    if (owner.visible) {
      owner.dockManager.resume();
    }
    owner.visible = false;
  }

  public void windowDeactivated(WindowEvent e) {
    owner.visible = true;
    owner.dockManager.suspend();
  }

  public void windowClosed(WindowEvent windowevent) {
  }

  WindowActivationListener(DockableFrame2 dockableframe) {
    this.owner = dockableframe;
  }

  private final DockableFrame2 owner;
}
