/*
 * Action listener holding a PdfPreviewDialog whose actionPerformed takes no action for any event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ItemActionListener implements ActionListener {
  private final PdfPreviewDialog owner;

  ItemActionListener(PdfPreviewDialog owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent event) {
  }
}
