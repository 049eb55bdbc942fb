/*
 * Passes each action event's command string to the owning DiagramSyncPanel's selectDiagram.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener7 implements ActionListener {
  private final DiagramSyncPanel owner;

  CommandActionListener7(DiagramSyncPanel owner) {
    this.owner = owner;
  }

  public void actionPerformed(ActionEvent event) {
    owner.selectDiagram(event.getActionCommand());
  }
}
