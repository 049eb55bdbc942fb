/*
 * Converts one legacy synchronization bar in three steps. loadFromNode creates the model element,
 * copies documentation, name and stereotype, registers this converter under the node's id and
 * remembers parentId. restore creates the horizontal bar view and reads its parent connector.
 * initialize binds model to view and connects it to the parent, so it needs both earlier steps to
 * have set their fields.
 */
package app.ui;

public class SynchronizationBarElement extends ParentConnectorShape {
  
  private ModelBase synchronizationBar;
  private HorizontalSynchronizationBar2 barView;
  
  private String parentId;

  public void loadFromNode(DataTypeRepository loader,
                           LegacyProjectConverter context, XmlElementWrapper node) {
    try {
      // model
      synchronizationBar = (ModelBase) loader.createAndAdd("Synchronizationbar", true);
      
      String documentation = node.getStringValue("document");
      synchronizationBar.setDescription("documentation", documentation);
      
      String id = node.getStringValue("id");
      // Registration happens before the remaining fields are read, so a later failure still leaves
      // this converter registered under the id.
      context.putClass(id, this);

      addFileObjects(loader, synchronizationBar, node);
      String name = node.getStringValue("name");
      synchronizationBar.setName(name);

      parentId = node.getStringValue("parentId");

      String stereotype = node.getStringValue("stereotype");
      synchronizationBar.setStringProperty("stereotype", stereotype);
      
    } catch (Exception ex) {
      // On failure, the error is logged and a kind-4 error entry named after the model step is
      // built; the method then returns with whatever fields were already set.
      Log.logThrowableError(ex);
      LogEntry error = new BasicCodeBrowser();
      error.setName("Error in converting the model of Horizontal Synchronization Bar");
      error.setKind(4);
      CompositeStore.getInstance().remove(error); 
    }        
  }

  public void restore(AbstractDiagram diagram, LegacyProjectConverter context,
                      XmlElementWrapper node) {
    try {
      barView = (HorizontalSynchronizationBar2) diagram.createLink("HorizontalSynchronizationbar", true);
      readParentConnector(barView, node);
      
    } catch (Exception ex) {
      Log.logThrowableError(ex);
      LogEntry error = new BasicCodeBrowser();
      error.setName("Error in converting the view of Horizontal Synchronization Bar");
      error.setKind(4);
      CompositeStore.getInstance().remove(error);
    }
  }
  
  public void initialize(LegacyProjectConverter context) {
    // loaded is set before the try, so an initialize that throws is not retried on a later call.
    if (!loaded) {
      loaded = true;
      try {
        barView.setModelElementValue(synchronizationBar);
        connectParent(context, synchronizationBar, barView, parentId);
      } catch (Exception ex) {
        Log.logThrowableError(ex);
      }
    }
  }

  public ModelElement5 getModelElement() {
    return synchronizationBar;
  }

  public DiagramElement5 getView() {
    return barView;
  }
}
