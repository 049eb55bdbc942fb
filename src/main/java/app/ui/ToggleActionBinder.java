/*
 * Flips the visibility of the menu's controller on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionBinder implements ActionListener {
  private final ViewMenu menu;

  ToggleActionBinder(ViewMenu menu) {
    this.menu = menu;
  }

  public void actionPerformed(ActionEvent e) {
    menu.controller.setVisible(!menu.controller.isVisible());
  }
}
