/*
 * Runnable that, when run, removes the given menu item as a property change listener from the
 * given model element.
 */
package app.ui;

class DeferredRefresh implements Runnable
{
  private final PseudoStateMenu item;
  private final app.ui.ModelElement5 parent;

  public void run()
  {
    parent.removePropertyChangeListener(item);
  }

  DeferredRefresh(PseudoStateMenu item, ModelElement5 parent)
  {
    super();
    this.item = item;
    this.parent = parent;
  }

}
