/*
 * Action listener that calls applyChanges on its ProxySettingsPanel2 whenever an action event
 * fires, ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener15 implements ActionListener {
  private final ProxySettingsPanel2 panel;

  public void actionPerformed(ActionEvent e) {
    this.panel.applyChanges();
  }

  RunActionListener15(ProxySettingsPanel2 panel) {
    this.panel = panel;
  }
}
