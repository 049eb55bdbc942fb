/*
 * Routes any action event it receives to its owner frame's exit confirmation and ignores the
 * event's contents.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener implements ActionListener {
  private final TranslatorFrame owner;

  public void actionPerformed(ActionEvent event) {
    owner.confirmExit();
  }

  CommandActionListener(TranslatorFrame owner) {
    this.owner = owner;
  }
}
