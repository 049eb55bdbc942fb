/*
 * Reloads the target panel's toolbars on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowActionBinder implements ActionListener {
  private final AbstractToolbarPanel target;

  public void actionPerformed(ActionEvent e) {
    target.loadToolbars();
  }

  ShowActionBinder(AbstractToolbarPanel target) {
    this.target = target;
  }
}
