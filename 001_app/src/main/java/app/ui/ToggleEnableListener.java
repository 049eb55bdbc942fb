package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleEnableListener implements ActionListener {
  /**
   * Sets the next and back buttons from the wizard settings each time the action fires.
   */
  public void actionPerformed(ActionEvent actionevent) {
    owner.nextButton.setEnabled(owner.settings.canGoNext());
    owner.backButton.setEnabled(owner.settings.canGoBack());
  }

  ToggleEnableListener(WizardFrame frame) {
    owner = frame;
  }

  private final WizardFrame owner;
}
