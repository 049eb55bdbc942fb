/*
 * Applies the view's current settings to the controller, runs it, and then disables the start
 * button.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunButtonListener
  implements ActionListener
{
  private final ExecutionPanel panel;

  RunButtonListener(ExecutionPanel panel)
  {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent ev)
  {
    panel.controller.configure(panel.view.getSettings());

    panel.controller.run();
    panel.startButton.setEnabled(false);
  }
}
