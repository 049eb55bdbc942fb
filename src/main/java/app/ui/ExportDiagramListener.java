/*
 * Action listener on MainWindow that calls exportDiagram on the window's project handler for every
 * action, without reading the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * "Export Diagram as Image..." of the main window's File menu: opens the export dialog through the
 * window's project handler; the event itself is ignored.
 */
class ExportDiagramListener implements ActionListener {
  private final MainWindow owner;

  public void actionPerformed(ActionEvent e) {
    owner.projectHandler.exportDiagram();
  }

  ExportDiagramListener(MainWindow owner) {
    this.owner = owner;
  }
}
