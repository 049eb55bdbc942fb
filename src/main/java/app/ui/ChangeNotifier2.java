/*
 * Forwards each added diagram element to the visitor, if one is set, passing itself along;
 * otherwise additions are ignored.
 */
package app.ui;

public class ChangeNotifier2 extends BoundsHolder
    implements DiagramChangeListener {
  private ElementVisitor2 visitor;

  public void setVisitor(final ElementVisitor2 listener) {
    this.visitor = listener;
  }

  public void onElementAdded(final RenderTarget diagramElement) {
    if (visitor != null) {
      visitor.visit(diagramElement, this);
    }
  }
}
