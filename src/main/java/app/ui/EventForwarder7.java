/*
 * ElementStyle that, when an element is added, hands the context and itself to the visitor set by
 * setVisitor. With no visitor set, the event is dropped.
 */
package app.ui;

public class EventForwarder7 extends app.ui.ElementStyle
  implements app.ui.DiagramChangeListener
{
  private app.ui.ElementVisitor2 target;

  public void setVisitor(app.ui.ElementVisitor2 target)
  {
    this.target = target;
  }

  public void onElementAdded(app.ui.RenderTarget context)
  {
    if (this.target != null) {
      this.target.visit(context, this);
    }
  }
}
