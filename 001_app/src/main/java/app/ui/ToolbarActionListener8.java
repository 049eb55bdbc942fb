package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Any action on the source refreshes the diagram view.
 */
class ToolbarActionListener8
  implements ActionListener
{
  public void actionPerformed(ActionEvent e)
  {
    this.diagram.diagramView.refresh();
  }
  ToolbarActionListener8(DiagramView3 diagram) {
    this.diagram = diagram; }
  private final DiagramView3 diagram;
}
