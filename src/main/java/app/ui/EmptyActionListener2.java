/*
 * Action listener for a PdfPreviewDialog whose handler does nothing, so registering it has no
 * effect on events.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyActionListener2 implements ActionListener {
  private final PdfPreviewDialog parent;

  EmptyActionListener2(PdfPreviewDialog owner) {
    this.parent = owner;
  }

  public void actionPerformed(ActionEvent e) {
    // empty method
  }
}
