/*
 * Forwards each added element, together with this bridge, to the registered visitor; with no
 * visitor set, additions are ignored.
 */
package app.ui;

public class ClickableBridge extends PathHolder implements DiagramChangeListener {
  private ElementVisitor2 handler;

  public void setVisitor(ElementVisitor2 l) {

    handler = l;
  }

  public void onElementAdded(RenderTarget l) {
    if (handler != null)
      handler.visit(l, this);
  }
}
