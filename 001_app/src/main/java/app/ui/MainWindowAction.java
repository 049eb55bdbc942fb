package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refreshes the toolbar model on any action event; the event itself is not read.
 */
class MainWindowAction implements ActionListener {
  private final DiagramToolbar toolbar;

  public void actionPerformed(final ActionEvent actionEvent) {
    toolbar.model.refresh();
  }

  MainWindowAction(final DiagramToolbar diagramToolbar) {
    toolbar = diagramToolbar;
  }
}
