package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LayoutActionListener2 implements ActionListener {
  private final ModelPopupMenu2 menu;

  LayoutActionListener2(ModelPopupMenu2 menu) {
    this.menu = menu;
  }

  /**
   * Applies mode 4 to the menu's element.
   */
  public void actionPerformed(ActionEvent e) {
    this.menu.element.applyMode(4);
  }
}
