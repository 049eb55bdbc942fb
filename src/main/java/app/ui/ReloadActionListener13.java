/*
 * Reloads the owning DiagramView3's diagram view on each action event, ignoring the event's
 * details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener13 implements ActionListener {
  private final DiagramView3 owner;

  ReloadActionListener13(DiagramView3 owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent event) {
    owner.diagramView.reload();
  }
}
