/*
 * Cancels the given ModelFilterDialog on every action, whatever the event contains.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ModelPanelActionBinder implements ActionListener {
  private final ModelFilterDialog panel;

  public void actionPerformed(ActionEvent e) {
    panel.cancelDialog();
  }

  ModelPanelActionBinder(ModelFilterDialog panel) {
    this.panel = panel;
  }
}
