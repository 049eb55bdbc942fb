package app.ui;

public class SwimlaneDiagramFactory extends ConnectorStyleApplier {
  /**
   * Always returns the shape. If styling fails, the error is logged and an entry is posted
   * instead.
   */
  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 context) {
    ActivitySwimlaneDiagram shape = new ActivitySwimlaneDiagram(); 
    try {
      applyStyle(element, shape, context);
    } catch (Exception ex) {
      Log.logThrowableError(ex);
      LogEntry entry = new BasicCodeBrowser();
      entry.setName("Error in opening Activity Swimlane");
      entry.setKind(4);
      CompositeStore.getInstance().post(entry);
    }

    return shape;
  }
}
