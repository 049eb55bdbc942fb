package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener39 implements ActionListener {
  private final DiagramToolbar owner;

  /**
   * Refreshes the toolbar's model on every action. The event itself is ignored.
   */
  public void actionPerformed(ActionEvent ev) {
    owner.model.refresh();
  }

   RefreshActionListener39(DiagramToolbar owner) {
    this.owner = owner;
  }
}
