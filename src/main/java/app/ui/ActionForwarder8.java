package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder8 implements ActionListener {
  private final ProjectMenuBase menu;
  
  /**
   * Every action opens a new collaboration diagram through the menu's controller; the event itself is ignored.
   */
  public void actionPerformed(ActionEvent e) { this.menu.controller.enableCollaborationDiagram(); }
 

  ActionForwarder8(ProjectMenuBase menu) {    this.menu = menu;  }
  
}
