/*
 * Calls the FindDialog2's loadSettings on each action event, without reading the event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener3 implements ActionListener {

  public void actionPerformed( ActionEvent e ) {
    dialog.loadSettings();
  }

  RunActionListener3( FindDialog2 dialog ) {
    this.dialog = dialog;
  }

  private final FindDialog2 dialog;
}
