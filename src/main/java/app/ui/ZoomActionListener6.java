/*
 * Passes the fixed value 12 to setAllClassesOps on the class menu for every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomActionListener6 implements ActionListener {
  private final ClassPopupMenu menu;

  ZoomActionListener6(ClassPopupMenu menu) {
    this.menu = menu;
  }

  public void actionPerformed(ActionEvent actionEvent) {
    menu.setAllClassesOps(12);
  }
}
