/*
 * Converts a Subsystem from a legacy project in stages. loadFromNode creates the model element
 * from its XML node and registers this converter under the node's id. restore creates the diagram
 * view, and initialize links the view to the model and connects the parent named by the stored
 * parentId. Failures in the first two stages are logged and also recorded as error entries in the
 * CompositeStore; initialize does its work only on the first call.
 */
package app.ui;

public class SubsystemConverter extends ParentConnectorShape
{
  private SubsystemPresentation view;
  private ModelBase model;
  private String parentId;

  public void loadFromNode(DataTypeRepository repository,
                           LegacyProjectConverter converter,
                           XmlElementWrapper resource)
  {
    try
    {
      model = (ModelBase)repository.createAndAdd("Subsystem", true);
      addFileObjects(repository,model,resource);
      String doc = resource.getStringValue("document");
      model.setDescription("documentation",doc);
      converter.putClass(resource.getStringValue("id"), this);

      String name = resource.getStringValue("name");
      model.setName(name);
      // parentId is only kept here and is resolved later, in initialize.
      parentId = resource.getStringValue("parentId");

      String stereotype = resource.getStringValue("stereotype");
      model.setStringProperty("stereotype",
                      stereotype);
    }
    catch (Exception e)
    {
      Log.logThrowableError(e);

      LogEntry err = new BasicCodeBrowser();
      err.setName("Error in converting the model of Subsystem");
      err.setKind(4);
      CompositeStore.getInstance().addEntry(err);
    }
  }

  public void restore(AbstractDiagram currentContext,
                      LegacyProjectConverter converter, XmlElementWrapper resource)
  {
    try
    {
      // The element created for the Subsystem type must be a SubsystemPresentation, or the cast
      // fails and the error path runs.
      view =
        (SubsystemPresentation)currentContext.createLink("Subsystem", true);
      readParentConnector(view, resource);
      // Every converted Subsystem view gets a fill level of 100.
      view.getConnectionPoints().setLevel(ColorSettings.MAX_ALPHA);
    }
    catch (Exception e)
    {
      Log.logThrowableError(e);

      LogEntry err = new BasicCodeBrowser();
      err.setName("Error in converting the view of Subsystem");
      err.setKind(4);
      CompositeStore.getInstance().addEntry(err);
    }
  }

  public void initialize(LegacyProjectConverter converter)
  {
    // The loaded flag is set before the work, so repeat calls do nothing, even after a failed
    // attempt.
    if (!loaded)
    {
      loaded = true;

      try
      {
        // Both loadFromNode and restore must have run first; otherwise view or model is null and
        // the failure is only logged.
        view.setModelElementValue(model);
        ParentConnectorShape.connectParent(converter, model, view,
                                                 parentId);
      }
      catch (Exception e)
      {
        Log.logThrowableError(e);
      }
    }
  }

  public ModelElement5 getModelElement()
  {
    return model;
  }

  public DiagramElement5 getView()
  {
    return view;
  }
}
