/*
 * Action listener that moves the gradient panel's transparency slider to 100 on every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProgressStartListener implements ActionListener {
  private final GradientFillPanel owner;
  public void actionPerformed(ActionEvent e) { owner.transparencySlider.setValue(100); }
  ProgressStartListener(GradientFillPanel owner) { this.owner = owner; }
}
