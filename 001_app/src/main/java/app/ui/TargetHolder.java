package app.ui;

/**
 * The controller's diagram manager: answers for the diagrams shown on the controller's desktop.
 */
public class TargetHolder
{
  private MainController target;

  public TargetHolder(MainController target)
  {
    this.target = target;
  }

  /**
   * The diagram of the desktop's active frame, or null when no diagram frame is active.
   */
  public AbstractDiagram getCurrentDiagram()
  {
    ComponentInternalFrame frame = target.getDesktop().getActiveDiagram();
    return frame != null ? frame.getProject() : null;
  }

  /**
   * Opens the diagram on the desktop and selects its frame.
   */
  public ManagedInternalFrame openDiagram(AbstractDiagram diagram)
  {
    return target.getDesktop().openDocument(diagram);
  }

  /**
   * The existing frame of the diagram on the desktop, or null; no frame is created.
   */
  public ManagedInternalFrame findFrame(AbstractDiagram diagram)
  {
    return target.getDesktop().findFrame(diagram);
  }
}
