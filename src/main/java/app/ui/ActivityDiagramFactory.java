/*
 * Builds an activity object shape and styles it from the XML element. If styling throws, the error
 * is logged and posted as an entry, and the partly styled shape is still returned.
 */
package app.ui;

public class ActivityDiagramFactory extends ConnectorStyleApplier {
  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 context) {
    ActivityObjectPrototype shape = new ActivityObjectPrototype();
    try {
      applyStyle(element, shape, context);
    } catch (Exception ex) {
      Log.logThrowableError(ex);
      LogEntry entry = new BasicCodeBrowser();
      entry.setName("Error in opening Activity Object");
      entry.setKind(4);
      CompositeStore.getInstance().post(entry);
    }

    return shape;
  }
}
