/*
 * Shape of the activity swim lane type. A copy is a fresh instance filled in by copyTo.
 */
package app.ui;

public class ActivitySwimlaneDiagram extends ShapeElement {
  public ActivitySwimlaneDiagram() {
    super("ActivitySwimLane");
  }

  public DiagramElement5 copyElement() {
    ActivitySwimlaneDiagram element = new ActivitySwimlaneDiagram();
    copyTo(element);

    return element;
  }
}
