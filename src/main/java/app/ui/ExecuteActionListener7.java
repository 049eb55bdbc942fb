/*
 * An action listener that forwards every action event to the panel's editSelected method and
 * ignores the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener7 implements ActionListener {
  private final ArgumentsPanel target;

  public void actionPerformed(ActionEvent e) {
    this.target.editSelected();
  }

  ExecuteActionListener7(ArgumentsPanel target) {
    this.target = target;
  }
}
