/*
 * Refreshes the owning menu's diagram whenever any action fires, reading the owner's diagram field
 * at event time.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CollaborationActionListener implements ActionListener {
  private final DiagramMenuBase owner;

  /**
   * @param e ActionEvent
   */
  public void actionPerformed(ActionEvent e) {
    owner .diagram.refresh();
  }

  CollaborationActionListener(DiagramMenuBase owner) {
    super();
    this.owner = owner ;
  }
}
