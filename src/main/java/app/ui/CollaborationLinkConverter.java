/*
 * Converts one collaboration-link entry of a legacy XML project into a model element and a diagram
 * link. loadFromNode creates the CollaborationLink model with two CollaborationLinkEnd elements,
 * copies name, documentation, stereotype and role data onto them, and records the shape ids at
 * both ends. restore creates the diagram link view and fills its attributes from the same kind of
 * element. initialize then joins view to model and hands the ends and shape ids on, so it needs
 * both earlier calls to have run, and its body runs at most once.
 */
package app.ui;

public class CollaborationLinkConverter extends ConnectorSerializer
{
	/**
	 * For each role end, the constraints text is stored as the end's documentation property and
	 * the name becomes the end's name.
	 */
	protected static final String ROLE_A_CONSTRAINTS_KEY = "roleAConstraints"; //NOI18N
	protected static final String ROLE_A_NAME_KEY = "roleAName"; //NOI18N
	protected static final String ROLE_B_CONSTRAINTS_KEY = "roleBConstraints"; //NOI18N
	protected static final String ROLE_B_NAME_KEY = "roleBName"; //NOI18N
	   
	private CollaborationLinkElement collaborationLinkView;

    protected ElementContainer4 collaborationLink;
    protected ModelElementLink roleAEnd;
	protected ModelElementLink roleBEnd;
	
	private String fromShapeId, toShapeId;

	/**
     * Creates model for entrance in xml file
     */
    public void loadFromNode(DataTypeRepository repository, LegacyProjectConverter converter, XmlElementWrapper xmlElement)
    {
        try
        {
            collaborationLink = (ElementContainer4) repository.createAndAdd("CollaborationLink", true); 
            String docum = xmlElement.getStringValue("document");
            collaborationLink.setProperty("documentation", docum); // NOI18N
            fromShapeId = xmlElement.getStringValue("fromShapeId");
            String id = xmlElement.getStringValue("id");
            converter.putClass(id, this);
         
            String name = xmlElement.getStringValue("name");
            collaborationLink.setName(name);
            
            roleAEnd = (ModelElementLink) repository.createAndAdd("CollaborationLinkEnd", true); 
            collaborationLink.canAdd(roleAEnd);
			String roleAConstraints = xmlElement.getStringValue(ROLE_A_CONSTRAINTS_KEY);
			roleAEnd.setProperty("documentation", roleAConstraints); // NOI18N
			String roleAName = xmlElement.getStringValue(ROLE_A_NAME_KEY);
			roleAEnd.setName(roleAName);
			
			
			roleBEnd = (ModelElementLink) repository.createAndAdd("CollaborationLinkEnd", true); 
			collaborationLink.canRemove(roleBEnd);
			String roleBConstraints = xmlElement.getStringValue(ROLE_B_CONSTRAINTS_KEY);
			roleBEnd.setProperty("documentation", roleBConstraints); // NOI18N
			String roleBName = xmlElement.getStringValue(ROLE_B_NAME_KEY);
			roleBEnd.setName(roleBName);
			
			
			String stereoType = xmlElement.getStringValue("stereotype");
			collaborationLink.setStringProperty("stereotype", stereoType); // NOI18N
			
			// toShapeId is read last, so an exception anywhere earlier in the block leaves it null
			// even if fromShapeId was already set.
			toShapeId = xmlElement.getStringValue("toShapeId");
            
            
        }
        catch (Exception ex)
        {
            // A failure is logged and also reported as a kind-4 entry in the shared store, and the
            // fields set before the exception are kept.
            Log.logThrowableError(ex);
            LogEntry report = new BasicCodeBrowser();
            report.setName("Error in converting the model of Collaboration Link");
            report.setKind(4);
            CompositeStore.getInstance().addLogEntry(report);
        }
    }
 
        /**
     * Creates view for entrance in xml file
     */
    public void restore(AbstractDiagram diagram, LegacyProjectConverter converter, XmlElementWrapper xmlElement)
    {
        try
        {
        	collaborationLinkView = (CollaborationLinkElement) diagram.createLink("CollaborationLink", true); 
            restoreAttributes(collaborationLinkView, xmlElement);
        }
        catch (Exception ex)
        {
            Log.logThrowableError(ex);
            LogEntry report = new BasicCodeBrowser();
            report.setName("Error in converting the view of Collaboration Link");
            report.setKind(4);
            CompositeStore.getInstance().addLogEntry(report);
        }
    }

    /**
     * Sets mutual relationships between already created model and view object
     */ 
    public void initialize(LegacyProjectConverter converter)
    {
    	// The flag is set before the work, so later calls do nothing even if the first attempt
    	// threw.
    	if(!initialized) 
    	{ 
    		initialized=true;
    		try
    		{
            	collaborationLinkView.setModelElement(collaborationLink);
            	// Uses the ends and shape ids saved by loadFromNode together with the view made by
            	// restore.
            	applyConnectorEnds(converter, roleAEnd,roleBEnd, collaborationLinkView, fromShapeId,toShapeId);
            } 
    		catch (Exception ex)
    		{
    			// Unlike the other two steps, a failure here is only logged, with no entry added
    			// to the store.
    			Log.logThrowableError(ex);   
            }
        }
    }

    /**
     * Returns model element of this converter
     */
    public ModelElement5 getModelElement()
    {
        // Stays null until loadFromNode has created the link.
        return collaborationLink;
    }
    public DiagramElement5 getView() { return collaborationLinkView; }

}
