package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener3 implements ActionListener {
  private final SequenceInputPopupMenu menu;

  ViewActionListener3(SequenceInputPopupMenu menu) {
    this.menu = menu;
  }

  /**
   * Every action deletes the selected rows of the menu's context. The event is not read.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    menu.context.deleteSelected();
  }
}
