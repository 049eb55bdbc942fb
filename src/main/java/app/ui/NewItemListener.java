/*
 * Action listener that, on every action event, creates a new ValueHolder4 set to 40 and adds it to
 * the controller passed at construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewItemListener implements ActionListener {
  private final RegionMenu project;
  private final ConcurrentState controller;

  NewItemListener(RegionMenu project, ConcurrentState controller) {
    this.project = project;
    this.controller = controller;
  }

  public void actionPerformed(ActionEvent e) {
    ValueHolder4 constraint = new ValueHolder4();
    constraint.setValue(40);
    this.controller.add(constraint);
  }
}
