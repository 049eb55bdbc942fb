package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleEnableListener implements ActionListener {
  /**
   * Moves the wizard one page back and sets the back and next buttons from its position.
   */
  public void actionPerformed(ActionEvent actionevent) {
    owner.backButton.setEnabled(owner.wizard.previous());
    owner.nextButton.setEnabled(owner.wizard.hasNext());
  }

  ToggleEnableListener(WizardFrame frame) {
    owner = frame;
  }

  private final WizardFrame owner;
}
