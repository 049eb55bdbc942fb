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

  /**
   * A fresh constraint with value 40 is built for every event, so nothing carries over between
   * actions.
   */
  public void actionPerformed(ActionEvent e) {
    ValueConstraint constraint = new ValueConstraint();
    constraint.setValue(40);
    this.controller.contains(constraint);
  }
}
