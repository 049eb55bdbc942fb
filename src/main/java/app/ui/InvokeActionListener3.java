/*
 * Action listener that makes the TabbedPanel given at construction remove its selected tab
 * whenever an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener3 implements ActionListener {

  public void actionPerformed(final ActionEvent e) {
    owner.removeSelectedTab();
  }

  InvokeActionListener3(app.ui.TabbedPanel tabbedpanel) {
    this.owner = tabbedpanel;
  }

  private final app.ui.TabbedPanel owner;
  
}
