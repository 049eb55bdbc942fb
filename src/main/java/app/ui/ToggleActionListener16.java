/*
 * Action listener that flips the toggled state of its ViewMenu's controller on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener16 implements ActionListener {
  private final ViewMenu owner;

  ToggleActionListener16(ViewMenu viewMenu) {
    owner = viewMenu;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    owner.controller.setToggled(!owner.controller.isToggled());
  }
}
