/*
 * Action listener on a ProjectMenuBase that calls enableComponentDiagram on the menu's controller
 * for every action, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "New Component Diagram" of the File menu: opens a new component diagram through the menu's
 * controller; the event itself is ignored.
 */
class ExecuteActionListener2 implements ActionListener {
  private final ProjectMenuBase owner;

  public void actionPerformed(ActionEvent e) {
    owner.controller.enableComponentDiagram();
  }

  ExecuteActionListener2(ProjectMenuBase owner) {
    this.owner = owner;
  }
}
