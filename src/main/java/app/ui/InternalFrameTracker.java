/*
 * Tracks internal frames of a DiagramDesktop. On close it drops a ManagedInternalFrame from the
 * desktop's frame order and reports its removal. Activation is forwarded to onInternalFrameClosed
 * and deactivation to onFrameClosed; other events are ignored.
 */
package app.ui;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

class InternalFrameTracker extends InternalFrameAdapter {
  private final DiagramDesktop owner;

  /**
   * Frames that are not ManagedInternalFrame are neither removed from the order nor reported.
   */
  public void internalFrameClosed(InternalFrameEvent e) {
    if (e.getInternalFrame() instanceof ManagedInternalFrame) {
      owner.frameOrder.remove(e.getInternalFrame());
    }
    ManagedInternalFrame mif = null;
    if (e.getInternalFrame() instanceof ManagedInternalFrame) {
      mif = (ManagedInternalFrame) e.getInternalFrame();
      owner.fireFrameRemoved(mif);
    }
  }

  public void internalFrameActivated(InternalFrameEvent e) {
    owner.onInternalFrameClosed(e);
  }

  public void internalFrameOpened(InternalFrameEvent e) {
  }

  public void internalFrameIconified(InternalFrameEvent e) {
  }

  public void internalFrameClosing(InternalFrameEvent e) {
  }

  public void internalFrameDeactivated(InternalFrameEvent e) {
    owner.onFrameClosed(e);
  }

  public void internalFrameDeiconified(InternalFrameEvent e) {
  }

   InternalFrameTracker(DiagramDesktop owner) {
    this.owner = owner;
  }
}
