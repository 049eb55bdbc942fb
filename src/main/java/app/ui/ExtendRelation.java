/*
 * Converts one Extend relation from XML into a model element and a diagram link in three steps.
 * loadFromNode creates the model through the registry, copies its documentation, name and
 * stereotype, keeps both end shape ids, and registers itself with the converter under the node's
 * id. restore creates the link view and its attributes. initialize uses the fields that both
 * earlier calls set to bind view to model and wire the connectors. Each step catches and logs its
 * own exceptions, and the first two also post an error entry.
 */
package app.ui;

/**
 * This class represents the extend relation
 */
public class ExtendRelation extends ConnectorSerializer 
{

	private ExtendItem view;
	private ModelElementSource model;
	private String fromShapeId;
	private String toShapeId;
	
	public void loadFromNode(DataTypeRepository registry, LegacyProjectConverter factory, 
							 XmlElementWrapper node)
	{
		try
		{
			model = (ModelElementSource)registry.createAndAdd("Extend", true);
			// document
			String extenddocument =node.getStringValue("document");
			model.setDescription("documentation", extenddocument);
			
			// fromShapeId
			String fromShapeId  =node.getStringValue("fromShapeId");
			this.fromShapeId  = fromShapeId;
			// Registration happens before name and stereotype are read, so a failure there still
			// leaves this relation registered.
			factory.putClass(node.getStringValue("id"), this);
			
			// name
			String extendname=node.getStringValue("name");
			model.setName(extendname);
			
			// stereotype
			String extendstereotype=node.getStringValue("stereotype");
			model.setStringProperty("stereotype", extendstereotype);
			
			// toShapeId
			String toShapeId =node.getStringValue("toShapeId");
			this.toShapeId = toShapeId;
			
		}
		catch (Exception e)
		{
			Log.logThrowableError(e);
			LogEntry completedEntry = new ErrorMessage();
			completedEntry.setName("Error in converting the model of Extend");
			completedEntry.setKind(4);
			CompositeStore.getInstance().post(completedEntry);
		}
	}	
	
	public void restore(AbstractDiagram diagram, LegacyProjectConverter factory,
						XmlElementWrapper node)
	{
		try
		{
			view = (ExtendItem)diagram.createLink("Extend", true);
			restoreAttributes(view, node);
		}
		catch (Exception e)
		{
			Log.logThrowableError(e);
			LogEntry completedEntry = new ErrorMessage();
			completedEntry.setName("Error in converting the view of Extend");
			completedEntry.setKind(4);
			CompositeStore.getInstance().post(completedEntry);
		}
	}


	public void initialize(LegacyProjectConverter factory)
	{
		// The flag turns repeat calls into no-ops; it is set before the work, so a call that fails
		// is never retried.
		if (!initialized)
		{
			initialized = true;
			try
			{
				view.setModelElementValue(model);
				applyConnectors(factory, model, view, fromShapeId, toShapeId);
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
