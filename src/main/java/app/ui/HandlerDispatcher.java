/*
 * A diagram change listener that, on each element added, passes the render target and itself to
 * the configured visitor, if one is set.
 */
package app.ui;

public class HandlerDispatcher extends SyncBarModel
  implements DiagramChangeListener
{
  private ElementVisitor2 handler;

  public void setVisitor(ElementVisitor2 instance)
  {
    this.handler = instance;
  }

  public void onElementAdded(RenderTarget context) {
    if (this.handler != null)
      this.handler.visit(context, this);
  }
}
