/*
 * Sends each action event to the owning LogPanel's copyAll, ignoring the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DelegatingActionListener48 implements ActionListener {
  public void actionPerformed(ActionEvent e) {
     owner.copyAll();
  }

  DelegatingActionListener48(LogPanel owner) {
        this.owner = owner;
    }
  private final LogPanel owner;
}
