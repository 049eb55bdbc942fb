/*
 * An editor panel for sequence diagrams. It wraps a new SequenceDiagramPane, places a
 * ColumnHeaderBar for SequenceObject and ObjectActor elements along the top, and makes that bar
 * the diagram's presenter. createTools builds one instance of each sequence tool and initTools
 * adds them with translated labels. createTools must therefore run before initTools, or null tools
 * are added. initUi and loadAllShapes only defer to EditorPanel3.
 */
package app.ui;

import javax.swing.Icon;

public class SequenceDiagramPane2 extends EditorPanel3 {
	
	/**
	 * Shared by all instances; its translate method supplies every tool label used in initTools.
	 */
	private static LanguageManager resources = LanguageManager.getInstance();
    private static final Icon diagramIcon = SequenceIcons.DIAGRAM_ICON;
    private ObjectActorNode actorTool;
	private SequenceObjectFigure objectRoleTool;
	private ColumnHeaderBar objectTypeCombo;
	private SubsystemFigure subsystemTool;
	private SequenceMessageTool messageTool;
	private CreateMessageSequenceElement createMessageTool;
	private SequenceSelfMessageModel selfMessageTool;
	private ConcurrentSequenceTool concurrentTool;
	private RecursiveMessageTool recursiveMessageTool;
	private ContainmentRelationship containmentTool;
	private DurationMessageFigure durationMessageTool;

	public SequenceDiagramPane2( AbstractDiagram model,
			DiagramController menuFactory )
	{
		// The cast further down requires getDiagram to return this SequenceDiagramPane.
		super( new SequenceDiagramPane( model, menuFactory ) );

        String[] selectionKinds =
            new String[]{"SequenceObject", "ObjectActor"};

        // The bar is bound to the diagram and the scroll pane, and is given the two element kinds
        // listed above.
        this.objectTypeCombo = new ColumnHeaderBar( getDiagram(), ColumnHeaderBar.HORIZONTAL, selectionKinds,
	    		getScrollPane() );
		add( objectTypeCombo, "North" );

        // Use the sequence diagram icon as background icon
		getDiagram().setIcon( diagramIcon );
	    ((SequenceDiagramPane)getDiagram()).setPresenter( objectTypeCombo );
	}

    protected void initUi()
    {
        super.initUi();
    }

    public Icon getIcon()
    {
        return diagramIcon;
    }

    protected void loadAllShapes()
	{
		super.loadAllShapes();
	}

	protected void initTools()
	{
		super.initTools();

		// Tools are added in this order: subsystem, object and actor, the message kinds, then
		// containment.
		addTool( subsystemTool, resources.translate( "Subsystem" ) );

   	    addTool( objectRoleTool, resources.translate( "Object/ClassifierRole" ) );
   	    addTool( actorTool, resources.translate( "Actor" ) );

   	    addTool( messageTool, resources.translate( "Message" ) );

   	    addTool( durationMessageTool, resources.translate( "Duration Message" ) );
   	    addTool( createMessageTool, resources.translate( "Create Message" ) );
   	    addTool( selfMessageTool, resources.translate( "Self Message" ) );
   	    addTool( concurrentTool, resources.translate( "Concurrent" ) );
   	    addTool( recursiveMessageTool, resources.translate( "Recursive Message" ) );

   	    addTool( containmentTool, resources.translate( "Containment" ) );

	}

	protected void createTools()
	{
		super.createTools();

		// Each field gets a fresh tool here; until this runs, the fields are null.
		objectRoleTool = new SequenceObjectFigure();

		actorTool = new ObjectActorNode();

		//  Relationships

		messageTool = new SequenceMessageTool();

		durationMessageTool = new DurationMessageFigure();
		createMessageTool = new CreateMessageSequenceElement();

		selfMessageTool = new SequenceSelfMessageModel();

		concurrentTool = new ConcurrentSequenceTool();

		subsystemTool = new SubsystemFigure();

		recursiveMessageTool = new RecursiveMessageTool();

		containmentTool = new ContainmentRelationship();
	}
}
