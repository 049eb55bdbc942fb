package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reset Layout to Default: any action on the source resets the window layout.
 */
class ToolbarActionListener8
  implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    this.diagram.diagramView.reset();
  }
  ToolbarActionListener8(DiagramView3 diagram) {
    this.diagram = diagram; }
  private final DiagramView3 diagram;
}
