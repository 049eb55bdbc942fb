/*
 * Entering and leaving the arrow hand the hover state to the SplitArrowButton. A press asks the
 * button's owner for a new popup menu each time.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Mouse handler of a split button's arrow: hovering highlights the button like the main part, and
 * a left press opens the owner's popup menu under the button, keeping the button highlighted
 * until the menu closes.
 */
class MainMouseHandler extends MouseAdapter {
  final SplitArrowButton owner;

  MainMouseHandler(SplitArrowButton owner) {
    this.owner = owner;
  }

  public void mouseEntered(MouseEvent e) {
    owner.onMouseEntered(e);
  }

  public void mouseExited(MouseEvent e) {
    owner.clearHover();
  }

  public void mousePressed(MouseEvent e) {
    if (SwingUtilities.isLeftMouseButton(e) && owner.isEnabled()) {
      JPopupMenu menu = owner.owner.createPopupMenu();
      if (menu != null) {
        // Both halves are repainted so that the highlight appears on the main part and the arrow
        // at once.
        owner.highlighted = true;
        owner.mainButton.repaint();
        owner.arrowButton.repaint();
        menu.addPopupMenuListener(new PopupRepaintListener(this));
        // Shown at x 0 and y equal to the button's height, directly below the button's left edge.
        menu.show(owner, 0, owner.getHeight());
      }
    }
  }
}
