/*
 * A ColoredElement with a fixed type name; copyElement returns a new instance filled through
 * copyTo.
 */
package app.ui;

public class VerticalSyncBar extends ColoredElement {
  public VerticalSyncBar() {
    super("VerticalSynchronizationbar");
  }

  public DiagramElement5 copyElement() {
    VerticalSyncBar c = new VerticalSyncBar();
    copyTo(c);
    return c;
  }
}
