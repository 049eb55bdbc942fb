/*
 * Action listener that asks the plugin details dialog to refresh its content on each action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshContentListener implements ActionListener {
  private final PluginDetailsDialog owner;
  public void actionPerformed(ActionEvent e) {
    owner.refreshContent();
  }
  RefreshContentListener(PluginDetailsDialog owner) { this.owner = owner; }
}
