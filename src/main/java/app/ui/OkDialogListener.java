package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkDialogListener implements ActionListener {
  private final WizardFrame owner;

  /**
   * The wizard applies its pages before the frame is hidden, and the listener is told last.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    owner.wizard.dispose();
    owner.setVisible(false);
    owner.refreshable.refresh();
  }

  OkDialogListener(WizardFrame wizardFrame) {
    this.owner = wizardFrame;
  }
}
