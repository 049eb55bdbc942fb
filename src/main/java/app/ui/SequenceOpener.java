/*
 * Builds a SequenceObject from an XML element: loadFromModel fills it, and the "sequenceObjectId"
 * value becomes its object id. Any exception is logged and also added to CompositeStore as an
 * entry of kind 4, and the possibly partly filled object is still returned.
 */
package app.ui;

public class SequenceOpener extends ActivationsReader {
  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 idManager) {
    SequenceObject result = new SequenceObject();
    try {
      loadFromModel(element, result, idManager);
      String objectId = element.getStringValue("sequenceObjectId");
      result.setObjectId(objectId);
    } catch (Exception ex) {
      Log.logThrowableError(ex);
      LogEntry record = new BasicCodeBrowser();
      record.setName("Error in opening Sequence Concurrent");
      record.setKind(4);
      CompositeStore.getInstance().addEntry(record);
    }
    return result;
  }
}
