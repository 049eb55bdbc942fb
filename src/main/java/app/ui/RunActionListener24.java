/*
 * Action listener that calls refreshDiagram on the diagram menu given at construction each time it
 * fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener24 implements ActionListener {
  public void actionPerformed(ActionEvent actionEvent) {
    menu.refreshDiagram();
  }

  RunActionListener24(DiagramMenuBase diagramMenuBase) {
    menu = diagramMenuBase;
  }

  private final DiagramMenuBase menu;
}
