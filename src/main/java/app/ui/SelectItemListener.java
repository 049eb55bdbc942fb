/*
 * Hands a stored diagram to the controller's diagram manager for opening whenever an action event
 * arrives.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Each action selects the diagram fixed at construction.
 */
class SelectItemListener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    // The event argument is ignored, so every source wired to this listener opens the same
    // diagram.
    controller.getDiagramManager().openDiagram(diagram);
  }

  public SelectItemListener(AbstractDiagram diagram_, MainController controller_) {
    diagram = diagram_;
    controller = controller_;
  }

  private AbstractDiagram diagram;
  private MainController controller;

}
