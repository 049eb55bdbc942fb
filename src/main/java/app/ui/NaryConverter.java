/*
 * Converts an NARY element from legacy project XML in three steps. loadFromNode creates the model
 * element and copies its documentation, name, stereotype and parent id, and restore creates the
 * diagram link and applies the stored style. initialize then binds the two and connects them to
 * the parent, reading the fields the first two steps set, so they must run before it. Failures in
 * the first two steps are logged and reported rather than thrown.
 */
package app.ui;

public class NaryConverter extends ParentConnectorShape
{
	

	private NaryNode viewElement;

	private ModelBase modelElement;

	/**
	 * Kept from loadFromNode until initialize uses it to connect to the parent.
	 */
	private String parentId;

	public NaryConverter()
	{
		super();
	}

	public void loadFromNode(DataTypeRepository modelRepository,
			LegacyProjectConverter converter, XmlElementWrapper current)
	{
		try
		{
		
			modelElement = (ModelBase) modelRepository
					.createAndAdd("NARY",true);
			
			addFileObjects(modelRepository, modelElement,
					current);
			
			
			
			String documentation=current.getStringValue("document");
			modelElement.setProperty("documentation", documentation);
			
			// Registers this converter under the node's id before the name and parent id are read.
			converter.putClass(current.getStringValue("id"),this);
			
			String name=current.getStringValue("name");
			modelElement.setName(name);
			parentId=current.getStringValue("parentId");
			
			String stereotype=current.getStringValue("stereotype");
			modelElement.setStringProperty("stereotype", stereotype);
		}
		catch (Exception ex)
		{
			// Failures are logged and reported as a kind 4 entry instead of being thrown, so
			// the conversion goes on.
			Log.logThrowableError(ex);
			LogEntry comment = new BasicCodeBrowser();
			comment.setName("Error in converting the model of NARY");
			comment.setKind(4);
			CompositeStore.getInstance().report(comment);
		}
	}

	public void restore(AbstractDiagram tv, LegacyProjectConverter converter,
			XmlElementWrapper element)
	{
		try
		{
			viewElement = (NaryNode) tv.createLink("NARY",true);
			
			
			applyStyle(viewElement, element);
			
		}
		catch (Exception ex)
		{
			Log.logThrowableError(ex);
			LogEntry comment = new BasicCodeBrowser();
			comment.setName("Error in converting the view of NARY");
			comment.setKind(4);
			CompositeStore.getInstance().report(comment);
		}
	}

	public void initialize(LegacyProjectConverter converter)
	{
		if (initialized)
			return;
		
		// The flag is set before the work, so a call that fails is not retried on a later call.
		initialized=true;
		try
		{
			// viewElement is null here unless restore succeeded; the resulting exception is caught
			// and logged like any other.
			viewElement.setModelElement(modelElement);
			ParentConnectorShape.connectParent(converter,modelElement, viewElement,parentId);
		}
		catch (Exception e)
		{
			Log.logThrowableError(e);
		}
	}

	public ModelElement5 getModelElement()
	{
		return modelElement;
	}

	public DiagramElement5 getView()
	{
		return viewElement;
	}
}
