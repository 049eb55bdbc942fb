/*
 * Reads a stored project node into a new diagram manager, one diagram per child node, and restores
 * connectors once all diagrams exist. A single shared instance holds a table from element tag
 * names to two readers, one for node views and one for connectors. readDiagram stores the table of
 * already created elements in a field that readDiagramInto passes to each element reader.
 * Connectors are collected in a list that is processed only after the last diagram has been read.
 */
package app.ui;

import java.util.Hashtable;

/**
 * The class construct the diagram model according the following uml types.
 * 
 * @see UmlDiagramKeys
 */
public class DiagramModelReader implements UmlDiagramKeys {

    /**
     * Set by each readDiagram call and shared with readDiagramInto, so it holds the table from the
     * latest call.
     */
    private transient Hashtable createdElements;

    private static DiagramModelReader instance;

    /**
     * Maps an element's tag name to the reader that builds it; filled once in the constructor.
     */
    private Hashtable readers = new Hashtable();

    private void readDiagramInto( DiagramManager diagramsPanel, XmlElementWrapper node, ItemList22 connectors ) {

        // The diagram node's tag name selects the diagram model type, and the new diagram is added
        // to the manager before its fields are filled.
        String diagramType = node.getTagName();
        // Get all supported sub elements
        AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel( diagramType );
        diagramsPanel.addDiagramObject( diagram );
        String diagramName = node.getStringValue( "DiagramName" );
        diagram.setName( diagramName );
        boolean alignToGrid = node.getBooleanValue( "alignGrid" );
        diagram.setAlignToGrid( alignToGrid );
        String diagramId = node.getStringValue( "diagramId" );
        diagram.setId( diagramId );
        // Create Segment information
        int xGridSize = node.getIntValue( "diagramXGridSize" );
        diagram.setGridWidth( xGridSize );
        int yGridSize = node.getIntValue( "diagramYGridSize" );
        diagram.setGridHeight( yGridSize );
        String gridColor = node.getStringValue( "gridColor" );
        // The grid colour is parsed only when present; otherwise the diagram keeps its own.
        if ( gridColor != null ) {
            diagram.setGridColor( ColorParser.parse( gridColor ) );
        }
        boolean gridVisible = node.getBooleanValue( "gridVisible" );
        diagram.setGridVisible( gridVisible );
        int length = node.getChildCount();
        for ( int i = 0; i < length; i++ ) {
            XmlElementWrapper childNode = node.getAt( i );
            // Get name of the object.
            String name = childNode.getTagName();
            // Example: a child tagged "Class" goes to the node-view reader and one tagged
            // "Association" to the connector reader, while a tag with no entry adds nothing and
            // raises no error.
            ElementFactory4 factory = ( ElementFactory4 ) readers.get( name );
            if ( factory != null ) {
                DiagramElement5 child = factory.createElement( createdElements, childNode, connectors, diagramsPanel );
                // Add Child into diagram
                diagram.add( child );
            }
        }
    }

    private DiagramModelReader() {

        // One node-view reader and one connector reader are shared by all the tags below.
        NodeViewLoader temp = new NodeViewLoader();
        ConnectorImporter connecotr = new ConnectorImporter();

        // Put all available elements into a table
        readers.put( "UseCase", temp );
        readers.put( "Package", temp );
        readers.put( "DynamicPoint", temp );
        readers.put( "Subsystem", temp );
        readers.put( "NOTE", temp );
        readers.put( "Class", temp );
        readers.put( "Dependency", connecotr );
        readers.put( "SubActivity", temp );
        readers.put( "SynchState", temp );
        readers.put( "ObjectFlow", temp );
        readers.put( "FinalState", temp );
        readers.put( "Transition", connecotr );
        readers.put( "InitialState", temp );
        readers.put( "VerticalSynchronizationbar", temp );
        readers.put( "Realization", connecotr );
        readers.put( "JunctionPoint", temp );
        readers.put( "HistoryState", temp );
        readers.put( "Node", temp );
        readers.put( "ComponentInstance", temp );
        readers.put( "CollaborationLink", connecotr );
        readers.put( "DurationMessage", connecotr );
        readers.put( "SelfMessage", connecotr );
        readers.put( "PackageDependency", connecotr );
        readers.put( "NARY", temp );
        readers.put( "System", temp );
        readers.put( "Recursive", connecotr );
        readers.put( "Activition", temp );
        readers.put( "NodeAssociation", connecotr );
        readers.put( "Component", temp );
        readers.put( "ComponentDependency", connecotr );
        readers.put( "Interface", temp );
        readers.put( "SwimLane", temp );
        readers.put( "SignalSending", temp );
        readers.put( "SignalReceipt", temp );
        readers.put( "DecisionPoint", temp );
        readers.put( "ActionState", temp );
        readers.put( "HorizontalSynchronizationbar", temp );
        readers.put( "State", temp );
        readers.put( "CollaborationMessageFrom", temp );
        readers.put( "CollaborationMessageTo", temp );
        readers.put( "CollaborationObject", temp );
        readers.put( "CollaborationDiagramSwinLane", temp );
        readers.put( "SequenceMessage", connecotr );
        readers.put( "CreateMessage", connecotr );
        readers.put( "Usage", connecotr );
        readers.put( "Object", temp );
        readers.put( "Concurrent", temp );
        readers.put( "ObjectActor", temp );
        readers.put( "Association", connecotr );
        readers.put( "Actor", temp );
        readers.put( "Anchor", connecotr );
        readers.put( "Generalization", connecotr );
        readers.put( "UseCaseDiagramDependency", connecotr );
        readers.put( "Include", connecotr );
        readers.put( "Extend", connecotr );
    }

    /**
     * Created on the first call and reused afterwards, so the reader table is built only once.
     */
    public static DiagramModelReader getInstance() {
        if ( instance == null ) {
            instance = new DiagramModelReader();
        }
        return instance;
    }

    public DiagramManager readDiagram( XmlElementWrapper node, Hashtable created, Project2 diagramsManager ) {

        DiagramManager diagramsPanel = new DiagramManager( diagramsManager );
        // Stored before reading so that readDiagramInto can hand it to each element reader.
        createdElements = created;
        ItemList22 connectors = new ItemList22();
        String projectName = node.getStringValue( "name" );
        diagramsPanel.setProjectName( projectName );
        int length = node.getChildCount();
        for ( int i = 0; i < length; i++ ) {
            XmlElementWrapper childNode = node.getAt( i );
            readDiagramInto( diagramsPanel, childNode, connectors );
        }

        // Connectors are restored only after every diagram of the project has been read, so each
        // restore can see elements from any diagram read in this call.
        for ( ContextAware connector : connectors.getConnectors() ) {
            // Restore Connector
            connector.getContext().handleChange( diagramsPanel, connector );
        }

        return diagramsPanel;
    }

}
