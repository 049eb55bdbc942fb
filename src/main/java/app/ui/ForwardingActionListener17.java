/*
 * Keeps the ProjectMenuBase it was created for and, on any action, calls newProject on that menu's
 * controller field, which is read when the event arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "New Project" of the File menu: starts a new project through the menu's controller; the event
 * itself is ignored.
 */
class ForwardingActionListener17 implements ActionListener {
  private final ProjectMenuBase menu;

  public void actionPerformed(ActionEvent e) {
    menu.controller.newProject();
  }

  ForwardingActionListener17(ProjectMenuBase menu) {
    this.menu = menu;
  }
}
