/*
 * Callbacks for attribute changes, selection and removal of graph nodes.
 */
package app.ui;

public interface GraphListener
{
  public abstract void attributeChanged(ObservableNode node, String name);
  public abstract void nodeSelected(ObservableNode node);
  public abstract void nodeRemoved(ObservableNode node);
}
