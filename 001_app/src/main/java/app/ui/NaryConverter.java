package app.ui;

/**
 * Converts a legacy NARY element. loadFromNode builds the model, restore builds the view, and
 * initialize joins them.
 */
public class NaryConverter extends ParentConnectorShape
{
	

	private NaryNode viewElement;

	private ModelBase modelElement;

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
			
			loadCommonModel(modelRepository, modelElement,
					current);
			
			
			
			String documentation=current.getStringValue("document");
			modelElement.setProperty("documentation", documentation);
			
			// Registers this converter under the element's legacy id.
			converter.reMap(current.getStringValue("id"),this);
			
			String name=current.getStringValue("name");
			modelElement.setName(name);
			// Only stored here; initialize uses it to connect the parent.
			parentId=current.getStringValue("parentId");
			
			String stereotype=current.getStringValue("stereotype");
			modelElement.addProperty("stereotype", stereotype);
		}
		catch (Exception ex)
		{
			// Failures are logged and added as a severity 4 comment instead of being thrown, so
			// the conversion goes on.
			Log.logThrowableError(ex);
			CommentEntry comment = new BasicCodeBrowser();
			comment.setMessage("Error in converting the model of NARY");
			comment.setSeverity(4);
			CommentsStore.getInstance().addComment(comment);
		}
	}

	public void restore(AbstractDiagram tv, LegacyProjectConverter converter,
			XmlElementWrapper element)
	{
		try
		{
			viewElement = (NaryNode) tv.createLink("NARY",true);
			
			
			loadCommonView(viewElement, element);
			
		}
		catch (Exception ex)
		{
			Log.logThrowableError(ex);
			CommentEntry comment = new BasicCodeBrowser();
			comment.setMessage("Error in converting the view of NARY");
			comment.setSeverity(4);
			CommentsStore.getInstance().addComment(comment);
		}
	}

	public void initialize(LegacyProjectConverter converter)
	{
		// The flag is set before the work, so a second call does nothing even when the first one
		// failed.
		if (processed)
			return;
		
		processed=true;
		try
		{
			// Needs both loadFromNode and restore to have run first. Otherwise the resulting
			// exception is only logged.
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
