package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkDialogListener implements ActionListener {
  private final WizardFrame owner;

  /**
   * Pages commit before the frame is hidden, and the navigator finishes last.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    owner.pages.commit();
    owner.setVisible(false);
    owner.navigator.finish();
  }

  OkDialogListener(WizardFrame wizardFrame) {
    this.owner = wizardFrame;
  }
}
