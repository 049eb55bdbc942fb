/*
 * Builds a CollaborationDiagram as the shape for a stored element and applies the stored style to
 * it; if that fails, it logs the error, records an error entry of kind 4, and still returns the
 * diagram.
 */
package app.ui;

public class CollaborationOpener extends ConnectorStyleApplier {
  public DiagramElement5 createShape(XmlElementWrapper xmlElementWrapper, ItemCollection24 itemCollection) {
    DiagramElement5 shape = null;
    CollaborationDiagram diagram = new CollaborationDiagram();
    shape = diagram;

    try {
      ShapeElement temp1 = diagram;
      applyStyle(xmlElementWrapper, temp1, itemCollection);
    } catch (Exception ex) {
      Log.logThrowableError(ex);

      LogEntry entry = new ErrorMessage();
      entry.setName("Error in opening Collaboration");
      entry.setKind(4);
      CompositeStore.getInstance().add(entry);
    }

    return shape;
  }
}
