/*
 * Refreshes the owning toolbar's model each time the action fires, reading the owner's model field
 * at every event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshListener6 implements ActionListener {
  private final LayoutToolbar owner;

  public void actionPerformed(ActionEvent e) {
    owner.model.refresh();
  }

  RefreshListener6(LayoutToolbar owner) {
    this.owner = owner;
  }
}
