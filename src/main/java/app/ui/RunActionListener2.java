/*
 * On any action, aligns the owner's diagram vertically, reading the diagram field of the
 * DiagramMenuBase at event time.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener2 implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    this.owner.diagram.alignVertical();
  }

  private final DiagramMenuBase owner;

  RunActionListener2(DiagramMenuBase owner) {
    super();
    this.owner = owner;
  }
}
