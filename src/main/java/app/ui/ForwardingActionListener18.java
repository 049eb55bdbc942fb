package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener18
  implements ActionListener {
  private final ProjectMenuBase menu;

  /**
   * File > Open Project...: opens a project through the menu's controller; the event is ignored.
   */
  public void actionPerformed(ActionEvent e) {
    menu.controller.openProject();
  }

  ForwardingActionListener18(ProjectMenuBase menu) {
    this.menu = menu;
  }
}
