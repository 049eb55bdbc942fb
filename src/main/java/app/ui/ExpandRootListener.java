package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Synchronizes the model to the IDE through the menu's controller.
 */
class ExpandRootListener implements ActionListener {

  private final ModelMenu owner;

  public void actionPerformed(ActionEvent e) {
    owner.getController().deleteSelection();
  }

  ExpandRootListener(ModelMenu context) {
    owner = context;
  }
}
