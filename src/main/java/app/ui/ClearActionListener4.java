/*
 * Sets the current tool of the owning ShapeDemoFrame's canvas to null whenever an action fires;
 * the event itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearActionListener4 implements ActionListener {
  private final ShapeDemoFrame owner;

  public void actionPerformed(ActionEvent e) {

    owner.canvas.setCurrentTool(null);
  }

  ClearActionListener4(ShapeDemoFrame anowner) {
    super();
    owner = anowner;
  }
}
