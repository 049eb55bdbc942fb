/*
 * Imports a component instance in phases. loadFromNode builds the model element from XML and
 * registers this object under the node's id. restore creates the diagram view. initialize then
 * binds the view to the model and connects the parent named by the saved parentId. Failures in the
 * first two phases are logged and recorded as kind-4 error entries in the composite store.
 * initialize only logs.
 */
package app.ui;

public class ComponentInstanceImporter extends ParentConnectorShape
{
	private ModelBase model;
	private NamedComponentCopy view;
	private String parentId;

	public  void loadFromNode(DataTypeRepository modelGroup,LegacyProjectConverter importer, XmlElementWrapper node)
	{
		try
		{
			model = (ModelBase)modelGroup.createAndAdd("ComponentInstance",true);
			String doc = node.getStringValue("document");
			model.setDescription(ModelStrings.DOCUMENTATION,doc);
			// Registering under the XML id lets the converter find this importer by id.
			importer.putClass(node.getStringValue("id"),this);
			String name = node.getStringValue("name");
			model.setName(name);
			// Kept until initialize, where connectParent resolves it.
			parentId = node.getStringValue("parentId");
			String streoType = node.getStringValue("stereotype");
			model.setStringProperty("stereotype",streoType);
			addFileObjects(modelGroup,model,node);
		}
		catch(Exception ex)
		{
            Log.logThrowableError(ex);
			LogEntry errorLog = new ErrorMessage();
			errorLog.setName("Error in converting the model of Component Instance");
			errorLog.setKind(4);
			CompositeStore.getInstance().addEntry(errorLog);
		}
	}

    public  void restore(AbstractDiagram document,LegacyProjectConverter importer,
		XmlElementWrapper node)
    {
		try
		{
			view = (NamedComponentCopy)document.createLink("ComponentInstance",true);
			readParentConnector(view,node);
		}
		catch(Exception ex)
		{
			Log.logThrowableError(ex);
			LogEntry errorLog = new ErrorMessage();
			errorLog.setName("Error in converting the view of Component Instance");
			errorLog.setKind(4);
			CompositeStore.getInstance().addEntry(errorLog);
		}
   }

	public void initialize(LegacyProjectConverter importer)
	{
		if(initialized)
			return;
		// The flag is set before the try block, so a failed initialization is not retried.
		initialized = true;
		try
		{
			// Needs both loadFromNode and restore to have run first; otherwise model or view is
			// still null.
			view.setModelElement(model);
			connectParent(importer,model,view,parentId);
		}
		catch(Exception ex)
		{
			Log.logThrowableError(ex);
			
		}
	}

	public  ModelElement5 getModelElement()
	{
		return model;		
    }

	public  DiagramElement5 getView()
	{
		return view;
    }
}
