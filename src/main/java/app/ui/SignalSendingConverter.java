/*
 * Converts one signal-sending element from a legacy project node in three steps. loadFromNode
 * creates and fills the model, restore creates its link view on a diagram, and initialize binds
 * the view to the model and connects it to the parent recorded by id. initialize uses fields the
 * other two set, so it must come after both; the inherited loaded flag makes it run only once.
 */
package app.ui;

public class SignalSendingConverter extends ParentConnectorShape {

  private ModelBase signalSendingModel;
  private SignalSendingMessage signalSendingView;
  private String parentId;

  public void loadFromNode(DataTypeRepository project, LegacyProjectConverter converter, XmlElementWrapper node) {
    try {
      signalSendingModel = (ModelBase) project.createAndAdd("SignalSending", true);
      String documentation = node.getStringValue("document");
      signalSendingModel.setProperty("documentation", documentation);
      // Registers this converter with the project converter under the node's id.
      converter.putClass(node.getStringValue("id"), this);
      String name = node.getStringValue("name");
      signalSendingModel.setName(name);
      parentId = node.getStringValue("parentId");
      String stereotype = node.getStringValue("stereotype");
      signalSendingModel.setStringProperty("stereotype", stereotype);
      addFileObjects(project, signalSendingModel, node);
      // Returning here skips the error entry below; that entry is reached only when a step throws.
      return;
    } catch (Exception exp) {
      Log.logThrowableError(exp);
    }
    // After logging the exception, adds a kind-4 entry to the shared CompositeStore describing a
    // failed model conversion.
    LogEntry logEntry = new BasicCodeBrowser();
    logEntry.setName("Error in converting the model of Signal Sending");
    logEntry.setKind(4);
    CompositeStore.getInstance().addLogEntry(logEntry);
  }

  public void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper node) {
    try {
      signalSendingView = (SignalSendingMessage) diagram.createLink("SignalSending", true);
      readParentConnector(signalSendingView, node);
      return;
    } catch (Exception exp) {
      Log.logThrowableError(exp);
    }
    // Same failure path as loadFromNode, but the message names the view.
    LogEntry logEntry = new BasicCodeBrowser();
    logEntry.setName("Error in converting the view of Signal Sending");
    logEntry.setKind(4);
    CompositeStore.getInstance().addLogEntry(logEntry);
  }

  public void initialize(LegacyProjectConverter converter) {
    // loaded is set before the work, so a failure inside still marks the element done and later
    // calls do nothing.
    if (!loaded) {
      loaded = true;
      try {
        signalSendingView.setModelElementValue(signalSendingModel);
        connectParent(converter, signalSendingModel, signalSendingView, parentId);
        return;
      } catch (Exception exp) {
        Log.logThrowableError(exp);
      }
    }
  }

  public ModelElement5 getModelElement() {
    return signalSendingModel;
  }

  public DiagramElement5 getView() {
    return signalSendingView;
  }
}
