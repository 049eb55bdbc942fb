package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Every action (the close button) disposes the owner presenter's popup.
 */
class DiagramActionListener implements ActionListener {

  private final PreviewDialog owner;

  DiagramActionListener(PreviewDialog context) {
    owner = context;
  }

  public void actionPerformed(ActionEvent e) {
    owner.presenter.disposePopup();
  }
}
