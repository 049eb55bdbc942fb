/*
 * Action listener that calls chooseColor on its ColorSwatchPanel for every action event it
 * receives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener2 implements ActionListener {
  private final ColorSwatchPanel owner;

  RefreshListener2(ColorSwatchPanel owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent event) {
    owner.chooseColor();
  }
}
