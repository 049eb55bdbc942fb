package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Creates a new use case diagram through the toolbar model; the event itself is not read.
 */
class MainWindowAction implements ActionListener {
  private final DiagramToolbar toolbar;

  public void actionPerformed(final ActionEvent actionEvent) {
    toolbar.model.openUseCaseDiagram();
  }

  MainWindowAction(final DiagramToolbar diagramToolbar) {
    toolbar = diagramToolbar;
  }
}
