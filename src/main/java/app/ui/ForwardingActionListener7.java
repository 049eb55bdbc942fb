/*
 * Passes each action event unchanged to the owning options dialog's applyOptions method.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener7 implements ActionListener {
  private final OptionsDialog owner;

  ForwardingActionListener7(OptionsDialog owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent event) {
    owner.applyOptions(event);
  }
}
