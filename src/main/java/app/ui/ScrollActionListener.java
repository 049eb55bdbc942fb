/*
 * On every action, calls setAllClassesOps with 10 on the popup menu given at construction and
 * ignores the event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScrollActionListener implements ActionListener {

  ScrollActionListener(ClassPopupMenu source) {
    this.source = source;
  }

  public void actionPerformed(ActionEvent e) {
    source.setAllClassesOps(10);
  }

  private final ClassPopupMenu source;
}
