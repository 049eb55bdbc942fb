package app.ui;

/**
 * The interface for GUI Object ActionHandler
 *
 */
public interface ActionHandler2
{
  /** called when object is attached and initialized to it's context */
  public void onAttach( CompositeStore store);
  /** called whenever an object is to be dragged by the user */
  public void onDrag( CompositeStore store, TimeConstants timer);
  /** called whenever an object is dropped at a target position */
  public void onDrop( CompositeStore store, TimeConstants timer);
}
