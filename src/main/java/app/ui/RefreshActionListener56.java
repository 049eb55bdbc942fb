package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener56 implements ActionListener {
  private final ImportPanel panel;

  RefreshActionListener56(ImportPanel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent action) {
    // Does nothing unless the chosen file exists and is handed to the importer. Then it sets the
    // OK result 0 and closes.
    if (panel.treeView.importFile()) {
      panel.setSpacing(0);
      panel.refreshSelection();
    }
  }
}
