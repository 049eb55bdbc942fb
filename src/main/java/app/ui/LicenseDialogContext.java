/*
 * Bundles an owning layout, a frame and an integer status, all fixed at construction, and exposes
 * only the frame and the status.
 */
package app.ui;

import javax.swing.JFrame;

class LicenseDialogContext {

  private final DualWindowLayout owner;
  private JFrame frame;
  private int status;

  public JFrame getFrame() {
    return frame;
  }

  protected LicenseDialogContext(DualWindowLayout owner, JFrame frame, int status) {
    this.owner = owner;
    this.frame = frame;
    this.status = status;
  }

  public int getStatus() {
    return status;
  }

}
