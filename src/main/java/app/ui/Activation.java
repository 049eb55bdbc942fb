/*
 * Reads an activation's tree position, parent id and own id from an XML node, and registers the
 * activation with the converter helper under that id. It is linked to its parent later, in
 * initialize. loadFromNode must run first, because initialize and resolveParentConnection both
 * look up parentId through the helper's registry. A parent that is also an Activation gets this
 * position added to its own position. Any other parent supplies the model element and view that
 * become this activation's parent node and connection. getView and getModelElement return null, so
 * an activation passes neither on to its children.
 */
package app.ui;

/**
 * This class represents UML Activation.
 */
public class Activation extends ParentConnectorShape
{
	/**
	 * Attribute read as a fallback when "parentId" is missing or holds "-1".
	 */
	private final static String CONNECT_PARENT_ID = "connectParentId";

    /**
     * Built in loadFromNode, then attached to the parent's position or view list in initialize.
     */
    private TreeNode9 position;
	private String id;
    private String parentId;
    private ModelElement5 parentNode;
    private DiagramElement5 parentConnection;

    public void loadFromNode(DataTypeRepository modelStore, final LegacyProjectConverter helper, XmlElementWrapper node)
    {
        try
        {
        	/* Tree position */
            position = new TreeNode9();
            // Depth comes from the "y" attribute and level from "height". For example, y=120 and
            // height=40 give depth 120 and level 40.
            position.setDepth(node.getIntValue("y"));
            position.setLevel(node.getIntValue("height"));
            
            /* Parent */
            parentId = node.getStringValue("parentId"); 
            // "-1" means no parent in the primary attribute, so the connect-parent attribute is
            // tried next. If that is also absent, parentId stays null and initialize attaches
            // nothing.
            if (parentId == null || "-1".equals(parentId))
                parentId = node.getStringValue(CONNECT_PARENT_ID); 

            /* Identity */
            id = node.getStringValue("id");
            // Registration lets other activations find this one by id through helper.findClass.
            helper.putClass(id, this);
            
        }
        catch (Exception ex)
        {
        	// A failure is logged and recorded as a kind-4 entry in the shared store. Fields
        	// assigned before the failure keep their values, so id can stay null.
        	Log.logThrowableError(ex);

        	LogEntry error = new BasicCodeBrowser();
        	error.setName("Error in converting the model of Activation");
        	error.setKind(4);

        	CompositeStore.getInstance().record(error);
        }
    }

	protected String getParentId()
	{
	    return this.parentId;
	}


    public DiagramElement5 getView()
    {
    	return null;
    }

    public ModelElement5 getModelElement()
    {
    	return null;
    }

    public ModelElement5 getParentNode()
    {
    	return parentNode;
    }


	/**
	 * Climbs through Activation parents until one has a connection, and caches the result here.
	 * Returns null when parentId has no match or names a non-Activation whose view was never
	 * adopted.
	 */
	public DiagramElement5 resolveParentConnection(final LegacyProjectConverter helper)
	{
		if (parentConnection == null)
		{
			DiagramItemBase2 parentObject = helper.findClass(parentId);

			if (parentObject instanceof Activation)
				parentConnection = ((Activation)parentObject).resolveParentConnection(helper);
		}
		return parentConnection;
	}

    public TreeNode9 getPosition()
    {
		return this.position;
    }

	public void initialize(final LegacyProjectConverter helper)
	{
		// The flag is set before any work, so a re-entrant or repeated call does nothing, even if
		// the first attempt threw.
		if (!loaded)
		{
			loaded = true;

            try
            {
                if (parentId != null)
                {
                    DiagramItemBase2 parentObject = helper.findClass(parentId);
                    if (parentObject != null)
                    {
                        // The parent is initialized first so its position and view exist before
                        // this activation attaches to them.
                        if (!parentObject.isLoaded())
                            parentObject.initialize(helper);
    
                        /* Assign the actual parent node */
                        if (parentObject instanceof Activation)
                        {
                        	((Activation)parentObject).getPosition().add(position);
                        }
                        else
                        {
                            parentNode = parentObject.getModelElement();
                            parentConnection = parentObject.getView();
                            // The position joins the parent's view only when that view is an
                            // ItemList29. Otherwise the view is just remembered.
                            if (parentConnection instanceof ItemList29)
                            	((ItemList29)parentConnection).add(position);   
                        }
                    }
                }
            }
            catch (Exception ex)
            {
            	Log.logThrowableError(ex);
            }
		}
	}

	public void restore(final AbstractDiagram activityDiagramView, final LegacyProjectConverter helper, XmlElementWrapper content)
	{
	}

}
