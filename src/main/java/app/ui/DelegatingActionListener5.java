/*
 * Runs the menu's controller3 perform on every action event, whatever the event holds.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener5 implements ActionListener {

  DelegatingActionListener5(ProjectMenu2 target) {
    super();
    this.panel=target;
  }

  public void actionPerformed(ActionEvent e) {
    this.panel.controller3.perform();
  }
  private final ProjectMenu2 panel;
}
