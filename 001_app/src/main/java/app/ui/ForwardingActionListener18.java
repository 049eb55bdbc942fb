package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener18
  implements ActionListener {
  private final ProjectMenuBase menu;

  /**
   * Runs the menu's controller for any action; the event itself is ignored.
   */
  public void actionPerformed(ActionEvent e) {
    menu.controller.execute();
  }

  ForwardingActionListener18(ProjectMenuBase menu) {
    this.menu = menu;
  }
}
