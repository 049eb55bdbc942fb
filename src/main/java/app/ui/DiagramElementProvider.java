/*
 * Exposes the controller's diagrams through ItemSource2. The default item is the active diagram,
 * the children are the diagrams of the open internal frames, and setOwner passes the element to
 * the controller for selection.
 */
package app.ui;

public class DiagramElementProvider implements ItemSource2
{
  private MainController controller;

  public AbstractDiagram getDefaultItem()
  {
    return controller.getDiagramManager().getActiveDiagram();
  }

  public AbstractDiagram[] getChildren()
  {
    ManagedInternalFrame[] frames = controller.getDiagramFrames();
    if ((frames != null) && (frames.length > 0))
    {
      AbstractDiagram[] diagrams = new AbstractDiagram[frames.length];
      // Each result slot matches the frame at the same index, so the filling order does not change
      // the result.
      for(int index = frames.length - 1; index >= 0; index--)
      {
        diagrams[index] = frames[index].getDiagram();
      }

      return diagrams;
    }
    else
    {
      // Callers get null, not an empty array, when no frames are open.
      return null;
    }
  }

  public DiagramElementProvider(MainController controller)
  {
    this.controller = controller;
  }

  public void setOwner(DiagramElement5 element)
  {
    controller.selectElement(element);
  }
}
