/*
 * Shows the toolbar panel's context menu on press or release, whichever one the platform reports
 * as the popup trigger.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter5 extends MouseAdapter {
  public void mousePressed(MouseEvent mouseEvent) {
    if (mouseEvent.isPopupTrigger()) {
      panel.showContextMenu(mouseEvent);
    }
  }

  private final AbstractToolbarPanel panel;

  PopupMouseAdapter5(AbstractToolbarPanel panel) {
    this.panel = panel;
  }

  public void mouseReleased(MouseEvent mouseEvent) {
    if (mouseEvent.isPopupTrigger()) {
      panel.showContextMenu(mouseEvent);
    }
  }
}
