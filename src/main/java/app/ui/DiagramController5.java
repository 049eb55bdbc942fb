/*
 * Reacts to diagram events by finding the diagram's internal frame through the main controller's
 * diagram manager and then opening, focusing or scrolling it. Bounds changes and state changes
 * both end by queuing a deferred task on the Swing event thread, but only while ElementKind is
 * enabled in mode 'v'. Selection and model changes open a dialog or a window over the active
 * component.
 */
package app.ui;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class DiagramController5 implements DiagramElementListener 
{
  MainController context;

  public void onBoundsChanged(DiagramManager dm, AbstractDiagram d, boolean shown, boolean fullUpdate, int x, int y)
  {
    ManagedInternalFrame frame = getContext().getDiagramManager().findFrame(d);
    if (shown && frame != null)
    {
      frame.onOpen();
      if (frame instanceof ComponentInternalFrame)
      {
        ComponentInternalFrame comp = (ComponentInternalFrame) frame;
        int targetX = x;
        int targetY = y;
        // A full update turns x and y into editor offsets: x 300 with an editor minimum x of -50
        // gives 350.
        if (fullUpdate)
        {
          targetX = x - comp.getEditor().getMinX();
          targetY = y - comp.getEditor().getMinY();
        }
        comp.getEditor().ensureVisible(targetX, targetY);
      }
    }
    scheduleUpdate(d);
  }

  /**
   * DiagramManager.updateDiagram: the project tree's "Close" item of a diagram closes its frame.
   */
  public void onAdded(DiagramManager dm, AbstractDiagram d)
  {
    getContext().getDesktop().closeDocument(d);
  }

  private void scheduleUpdate(AbstractDiagram d)
  {
    ElementKind ek = ElementKind.getInstance();
    if (ek.isEnabled() && ek.getMode() == 'v')
    {
      // invokeLater holds the task until the events already pending on the Swing event thread are
      // handled.
      SwingUtilities.invokeLater(
        new DeferredItemTask(this, d));
    }
  }

  public void onSelected(AbstractDiagram d)
  {
    ViewFactory4.getInstance().createDialog(context.getActiveComponent(), d).show();
  }

  public void onAttached(DiagramManager dm, DiagramElement5 p)
  {
    getContext().selectElement(p);
  }

  public JComponent createView(DiagramManager dm, AbstractDiagram d, boolean shown)
  {
    ManagedInternalFrame frame = getContext().getDiagramManager().findFrame(d);
    // Only a closed frame is rebuilt from the model; an open one is brought to the front as it is.
    if (shown && frame != null && frame.getDesktopPane() == null)
    {
      frame.onOpen();
    }
    // Shown: the diagram is opened in its frame on the desktop, as the Diagram Tree's double-click
    // and Open ask.
    if (shown)
      frame = getContext().getDiagramManager().openDiagram(d);
    // Only component frames yield a panel. When the diagram is not shown, this is the frame found
    // above, which may be null and then gives null.
    if (frame instanceof app.ui.ComponentInternalFrame)
      return ((app.ui.ComponentInternalFrame)frame).getComponentPanel();
    return null;
  }

  public void onModelChanged(ModelElement5 p)
  {
    WindowFactory.getInstance().createWindowForComponent(context.getActiveComponent(), p, null).show();
  }

  public MainController getContext()
  {
    return context;
  }

  public DiagramController5(MainController context)
  {
    super();
    this.context = context;
  }

  public void onStateChanged(DiagramManager dm, AbstractDiagram d, boolean fullUpdate)
  {
    ManagedInternalFrame frame = getContext().getDiagramManager().findFrame(d);
    if (fullUpdate && frame != null)
    {
      frame.onOpen();
    }
    scheduleUpdate(d);
  }

}
