/*
 * Action listener that, when fired, calls firePropertyReset on the context menu's diagram with a
 * fixed string key.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener29 implements ActionListener {
  public void actionPerformed(ActionEvent actionEvent) {
    menu.diagram.firePropertyReset("0rcAlAv");
  }

  ToolbarActionListener29(ContextMenu3 contextMenu3) {
    menu = contextMenu3;
  }

  private final ContextMenu3 menu;
}
