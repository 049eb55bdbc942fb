/*
 * Converts a legacy Decision Point into a model element and a diagram view, in three calls.
 * loadFromNode builds the model element from XML attributes and registers this converter under the
 * old id. restore creates the view on the diagram. initialize links the two and connects the
 * parent. Errors in the first two are logged and added to CompositeStore as kind-4 entries. Errors
 * in initialize are only logged.
 */
package app.ui;

public class DecisionPointConverter
  extends ParentConnectorShape {
  private ModelBase decisionPoint;
  private String             parentId;
  private DecisionPoint     decisionPointView;

  public void loadFromNode(DataTypeRepository repo, LegacyProjectConverter converter, XmlElementWrapper node) {
    try {
      decisionPoint = (ModelBase)repo.createAndAdd("DecisionPoint", true);
      addFileObjects(repo, decisionPoint, node);

      String document = node.getStringValue("document");
      decisionPoint.setDescription("documentation", document);
      String oldID = node.getStringValue("id");
      // The converter keeps this object under the old XML id.
      converter.putClass(oldID, this);
      String name = node.getStringValue("name");
      decisionPoint.setName(name);
      // parentId is only stored here. initialize resolves it once both the model and the view
      // exist.
      parentId = node.getStringValue("parentId");
      String assemblerText = node.getStringValue("stereotype");
      decisionPoint.setStringProperty("stereotype", assemblerText);
    } catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry entry = new ErrorMessage();
      entry.setName("Error in converting the model of Decision Point");
      entry.setKind(4);
      CompositeStore.getInstance().addEntry(entry);
    }
  }

  public void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper xmlElementWrapper) {
    try {
      decisionPointView = (DecisionPoint)diagram.createLink("DecisionPoint", true);
      readParentConnector(decisionPointView, xmlElementWrapper);
    } catch (Exception e) {
      Log.logThrowableError(e);
      LogEntry entry = new ErrorMessage();
      entry.setName("Error in converting the view of Decision Point");
      entry.setKind(4);
      CompositeStore.getInstance().addEntry(entry);
    }
  }

  public void initialize(LegacyProjectConverter converter) {
    if (!initialized) {
      // The flag is set before the try, so initialize runs at most once, even after a failure.
      initialized = true;
      try {
        decisionPointView.setModelElementValue(decisionPoint);
        connectParent(converter, decisionPoint, decisionPointView, parentId);
      } catch (Exception e) {
        Log.logThrowableError(e);
      }
    }
  }

  public ModelElement5 getModelElement() {
    return decisionPoint;
  }

  public DiagramElement5 getView() {
    return decisionPointView;
  }
}
