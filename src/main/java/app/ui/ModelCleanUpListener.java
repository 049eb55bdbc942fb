/*
 * Action listener that calls refit on the controller of the PdfPreviewDialog given at
 * construction, once for every action event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelCleanUpListener implements ActionListener {

  private final PdfPreviewDialog owner;

  ModelCleanUpListener(PdfPreviewDialog dialog) {
    owner = dialog;
  }

  public void actionPerformed(ActionEvent e) {
    owner.controller.refit();
  }
}
