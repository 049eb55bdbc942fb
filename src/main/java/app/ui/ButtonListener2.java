/*
 * Relays every button action to the owning use-case description panel, which refreshes its editor;
 * the event itself is never inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Button listener
 */
  class ButtonListener2 implements ActionListener {
  private final UseCaseDescriptionPanel owner;

  ButtonListener2(UseCaseDescriptionPanel useCaseDescriptionPanel) {
    this.owner = useCaseDescriptionPanel;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    owner.refreshEditor();
  }
}
