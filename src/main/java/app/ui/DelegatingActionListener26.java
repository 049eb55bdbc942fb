/*
 * Calls performMenuAction on the owning ToolMenu's project for every action event, ignoring the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener26 implements ActionListener {
  private final ToolMenu owner;

  public void actionPerformed(ActionEvent e) {
    owner.project.performMenuAction();
  }

  DelegatingActionListener26(ToolMenu toolmenu) {
    owner = toolmenu;
  }
}
