package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JobActionListener implements ActionListener {
  private final ResultsPanel panel;

  /**
   * Every action selects all results. The event's source and command are not read.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    panel.selectAll();
  }

  JobActionListener(ResultsPanel panel) {
    this.panel = panel;
  }
}
