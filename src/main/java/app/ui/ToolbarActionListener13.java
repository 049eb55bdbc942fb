/*
 * Action listener that, on any action event, calls performAction on the project field of its
 * ToolMenu, reading that field at event time.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener13 implements ActionListener {
  private final ToolMenu menu;

  public void actionPerformed(ActionEvent e) {
    this.menu.project.performAction();
  }

  ToolbarActionListener13(ToolMenu menu) {
    this.menu = menu;
  }
}
