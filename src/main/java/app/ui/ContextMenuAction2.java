package app.ui;

import java.awt.event.ActionEvent;

class ContextMenuAction2 extends BaseActionListener2
{
  private final ModelTreePanel2 panel;

  public void actionPerformed(ActionEvent event)
  {
    // "Open <diagram>": opens the diagram given at construction on the desktop.
    panel.project.getDiagramManager().openDiagram(owner);
  }

  ContextMenuAction2(ModelTreePanel2 panel, AbstractDiagram owner)
  {
    super(owner);
    this.panel = panel;
  }
}
