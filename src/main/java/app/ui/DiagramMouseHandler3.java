/*
 * Callbacks for press, drag, select and release on an item view, each given the diagram settings.
 */
package app.ui;

public interface DiagramMouseHandler3 {

  public abstract void onPress(ItemView node, DiagramSettings3 capabilities);

  public abstract void onDrag(ItemView node, DiagramSettings3 capabilities);

  public abstract void onSelect(ItemView node, DiagramSettings3 capabilities);

  public abstract void onRelease(ItemView node, DiagramSettings3 capabilities);

}
