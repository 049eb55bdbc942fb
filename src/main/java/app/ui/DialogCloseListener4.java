/*
 * Hides a LicenseProgressDialog when its action fires; it calls setVisible(false) rather than
 * dispose, so the dialog can be shown again.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogCloseListener4 implements ActionListener {
  private final LicenseProgressDialog parent;

  public void actionPerformed(ActionEvent e) {
    // close dialog
    parent.setVisible(false);
  }

  DialogCloseListener4(LicenseProgressDialog owner) {
    this.parent = owner;
  }
}
