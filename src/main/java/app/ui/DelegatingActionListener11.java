/*
 * Forwards any action event to the target panel's showSetDefaultMenu, ignoring the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener11 implements ActionListener {

  private final GradientFillPanel target;

  public void actionPerformed(ActionEvent actionEvent) {
    target.showSetDefaultMenu();
  }

  DelegatingActionListener11(GradientFillPanel target) {
    this.target = target;
  }
}
