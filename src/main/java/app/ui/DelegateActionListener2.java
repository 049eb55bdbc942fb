/*
 * Action listener that passes every action event to the import panel's browseRoseFile, ignoring
 * the event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegateActionListener2 implements ActionListener {
  DelegateActionListener2(final ImportSourcePanel adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent event) {
    adaptee.browseRoseFile();
  }

  private ImportSourcePanel adaptee;
}
