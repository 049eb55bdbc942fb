package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the frame's current value to canvas.get when the action fires.
 */
class PropertyActionListener
  implements ActionListener
{
  private final ShapeDemoFrame owner;

  public void actionPerformed(ActionEvent e)
  {
    this.owner.canvas.get(this.owner.current);
  }

  PropertyActionListener(ShapeDemoFrame frame) {
    this.owner = frame;
  }
}
