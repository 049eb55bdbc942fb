/*
 * When an element is added, hands the shape and this notifier to the visitor set through
 * setVisitor; until one is set, additions are ignored.
 */
package app.ui;

public class ModelUpdateNotifier extends PathHolder2 implements
    DiagramChangeListener {
  private ElementVisitor2 listener;

  public void setVisitor(ElementVisitor2 model) {
    listener = model;

  }

  public void onElementAdded(RenderTarget shape) {
    if (listener != null) {
      listener.visit(shape, this);
    }
  }
}
