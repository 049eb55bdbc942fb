/*
 * Keeps a DiagramPalette reference; actionPerformed ignores every event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SpecificationOwnerListener implements ActionListener {

  private final DiagramPalette owner;

  public void actionPerformed(ActionEvent evt) {}

  SpecificationOwnerListener(DiagramPalette context) {
    owner = context;
  }
}
