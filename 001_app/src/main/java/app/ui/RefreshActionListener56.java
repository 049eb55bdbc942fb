package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener56 implements ActionListener {
  private final ImportPanel panel;

  RefreshActionListener56(ImportPanel panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent action) {
    // Does nothing without a tree selection. Otherwise it selects index 0 first, then refreshes.
    if (panel.treeView.hasSelection()) {
      panel.setSpacing(0);
      panel.refreshSelection();
    }
  }
}
