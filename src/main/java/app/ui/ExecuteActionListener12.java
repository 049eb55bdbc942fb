/*
 * Action listener that, each time it fires, calls distributeLeft on the diagram held by the menu
 * given at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener12 implements ActionListener {
  public void actionPerformed(ActionEvent actionEvent) {
    menu.diagram.distributeLeft();
  }

  ExecuteActionListener12(DiagramMenuBase diagramMenuBase) {
    menu = diagramMenuBase;
  }

  private final DiagramMenuBase menu;
}
