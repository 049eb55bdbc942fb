/*
 * Mouse handling for an element table panel. A double click fires the open button, a press outside
 * the table clears its selection, and a popup trigger shows the panel's menu.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DiagramMouseAdapter2 extends MouseAdapter {
  private final ElementTablePanel panel;

  DiagramMouseAdapter2(ElementTablePanel panel) {
    this.panel = panel;
  }

  public void mouseClicked(MouseEvent mouseEvent) {
    if (mouseEvent.getClickCount() > 1) {
      panel.openButton.doClick();
    }
  }

  public void mousePressed(MouseEvent mouseEvent) {
    if (!panel.table.equals(mouseEvent.getComponent())) {
      panel.table.clearSelection();
    }

    // The popup check runs on both press and release because platforms differ on which event is
    // the popup trigger.
    if (mouseEvent.isPopupTrigger()) {
      panel.showPopupMenu(mouseEvent);
    }
  }

  public void mouseReleased(MouseEvent mouseEvent) {
    if (mouseEvent.isPopupTrigger()) {
      panel.showPopupMenu(mouseEvent);
    }
  }
}
