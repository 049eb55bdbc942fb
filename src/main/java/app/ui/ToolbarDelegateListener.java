/*
 * On any action event, applies the options panel read from the host's optionsPanel field at that
 * moment.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarDelegateListener implements ActionListener {

  private final ReverseOptionsPanel host;

  public void actionPerformed(ActionEvent actionEvent) {
    host.optionsPanel.apply();
  }

  ToolbarDelegateListener(ReverseOptionsPanel host) {
    this.host = host;
  }
}
