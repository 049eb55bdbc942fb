/*
 * Builds a collaboration-message connector from an XML element by creating the shape and applying
 * the inherited connector styling to it.
 */
package app.ui;

public class CollaborationMessageImporter
  extends ConnectorStyleApplier
{
  public DiagramElement5 createShape(XmlElementWrapper element, ItemCollection24 context)
  {
    CollaborationMessageFrom collMsg = new CollaborationMessageFrom();
    try {
      applyStyle(element, collMsg, context);
    } catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry errorMessage = new ErrorMessage();
      errorMessage.setName("Error in opening Collaboration Message From");
      errorMessage.setKind(4);
      CompositeStore.getInstance().addEntry(errorMessage);
    }
    // A styling failure is logged and reported as a kind 4 error entry, and the shape is still
    // returned, so callers may get a partly styled connector.
    return collMsg;
  }
}
