/*
 * Shape that, when told an element was added, hands it and itself to the visitor set through
 * setVisitor; with no visitor set, the notification is dropped.
 */
package app.ui;

public class DelegatingRenderer extends BoundsShape implements DiagramChangeListener
////////////////////////////////////////////////////////////////////////////////////
{ private ElementVisitor2 visitor;

  public void onElementAdded(RenderTarget renderComponent)
  { if (visitor != null)
    { visitor.visit(renderComponent, this); }
  }

  public void setVisitor(ElementVisitor2 model)
  { this.visitor = model; }
}
