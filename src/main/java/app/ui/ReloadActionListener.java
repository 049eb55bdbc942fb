/*
 * Action listener that ignores the event and advances the activation wizard by calling its onNext.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener implements ActionListener
{
  private final ActivationWizard owner;

  public void actionPerformed(ActionEvent e)
  {
    owner.onNext();
  }

  ReloadActionListener(ActivationWizard owner)
  {
    this.owner = owner;
  }
}
