package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener39 implements ActionListener {
  private final DiagramToolbar owner;

  /**
   * Creates a new component diagram through the toolbar's model. The event itself is ignored.
   */
  public void actionPerformed(ActionEvent ev) {
    owner.model.openComponentDiagram();
  }

   RefreshActionListener39(DiagramToolbar owner) {
    this.owner = owner;
  }
}
