/*
 * Action listener that refreshes the model held by its LayoutToolbar on every action, ignoring the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener64 implements ActionListener {
  private final LayoutToolbar owner;

  public void actionPerformed(ActionEvent actionEvent) {
    owner.model.refresh();
  }

  RefreshActionListener64(LayoutToolbar layoutToolbar) {
    owner = layoutToolbar;
  }
}
