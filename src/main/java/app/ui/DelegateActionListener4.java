/*
 * Asks the owning palette color cell editor to show its color popup on every action event,
 * ignoring the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

  class DelegateActionListener4 implements ActionListener {
  private final PaletteColorCellEditor owner;

  DelegateActionListener4(PaletteColorCellEditor colorCellEditor3) {
    this.owner = colorCellEditor3;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    owner.showColorPopup();
  }
}
