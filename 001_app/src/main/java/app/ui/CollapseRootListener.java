package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Collapses everything under the root, while the root stays open.
 */
class CollapseRootListener implements ActionListener {

  private final ToolsMenu2 owner;

  public void actionPerformed(ActionEvent e) {
    owner.tree.collapseRoot();
  }

  CollapseRootListener(ToolsMenu2 context) {
    owner = context;
  }
}
