package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Template Execute item: runs the controller's noop3 hook (empty in MenuActions).
 */
class CollapseRootListener implements ActionListener {

  private final ToolsMenu2 owner;

  public void actionPerformed(ActionEvent e) {
    owner.controller.noop3();
  }

  CollapseRootListener(ToolsMenu2 context) {
    owner = context;
  }
}
