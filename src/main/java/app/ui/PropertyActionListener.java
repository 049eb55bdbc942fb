package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes the frame's line tool the canvas's current tool when the action fires.
 */
class PropertyActionListener
  implements ActionListener
{
  private final ShapeDemoFrame owner;

  public void actionPerformed(ActionEvent e)
  {
    this.owner.canvas.setCurrentTool(this.owner.lineTool);
  }

  PropertyActionListener(ShapeDemoFrame frame) {
    this.owner = frame;
  }
}
