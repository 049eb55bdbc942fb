package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StepActionListener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    // Does nothing while the options panel is invalid; otherwise closes the dialog with result 0.
    if (owner.optionsPanel.isValid()) {
      owner.setSpacing(0);
      owner.isSelectedState();
    }
  }

  StepActionListener(ReverseOptionsPanel reverseoptionspanel) {
    this.owner = reverseoptionspanel;
  }

  private final ReverseOptionsPanel owner;
}
