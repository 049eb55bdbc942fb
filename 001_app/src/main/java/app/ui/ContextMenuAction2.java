package app.ui;

import java.awt.event.ActionEvent;

class ContextMenuAction2 extends BaseActionListener2
{
  private final ModelTreePanel2 panel;

  public void actionPerformed(ActionEvent event)
  {
    // Adds the diagram given at construction to the project's diagram set.
    panel.project.getDiagramSet().add(owner);
  }

  ContextMenuAction2(ModelTreePanel2 panel, AbstractDiagram owner)
  {
    super(owner);
    this.panel = panel;
  }
}
