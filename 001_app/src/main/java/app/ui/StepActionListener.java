package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepActionListener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    // Does nothing while the options panel is invalid. Mode is set to 0 before apply so apply sees
    // it.
    if (owner.optionsPanel.isValid()) {
      owner.setMode(0);
      owner.apply();
    }
  }

  StepActionListener(ReverseOptionsPanel reverseoptionspanel) {
    this.owner = reverseoptionspanel;
  }

  private final ReverseOptionsPanel owner;
}
