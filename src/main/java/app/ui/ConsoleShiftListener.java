/*
 * Action listener that calls redo on the controller of the ToolsMenu2 it was built with, once per
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConsoleShiftListener implements ActionListener {

  public void actionPerformed(ActionEvent e) {
    owner.controller.redo();
  }
  private final ToolsMenu2 owner;
  ConsoleShiftListener(ToolsMenu2 mainMenu) {
    owner = mainMenu;
  }
}
