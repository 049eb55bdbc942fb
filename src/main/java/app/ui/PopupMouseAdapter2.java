/*
 * Opens the owning TabbedPanel's tab menu when a press or a release is the popup trigger, checking
 * both because platforms differ on which one triggers.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter2 extends MouseAdapter {

  private final TabbedPanel owner;

  public void mousePressed(MouseEvent e) {
    if (e.isPopupTrigger()) {
      owner.showTabMenu(e);
    }
  }

  PopupMouseAdapter2(TabbedPanel context) {
    owner = context;
  }

  public void mouseReleased(MouseEvent e) {
    if (e.isPopupTrigger()) {
      owner.showTabMenu(e);
    }
  }
}
