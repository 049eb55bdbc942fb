package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Expands every node under the owner tree's root.
 */
class ExpandRootListener implements ActionListener {

  private final ModelMenu owner;

  public void actionPerformed(ActionEvent e) {
    owner.tree.expandRoot();
  }

  ExpandRootListener(ModelMenu context) {
    owner = context;
  }
}
