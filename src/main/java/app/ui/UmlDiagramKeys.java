/*
 * Shared string keys for diagrams. One group names element and connector types; for example,
 * SubsystemMenu passes SUBSYSTEM to findConnections to gather every subsystem in a diagram. The
 * other group names properties such as ids, grid settings, colours, geometry, connector ends and
 * captions. Values are case-sensitive as written: most type names are capitalised words, property
 * names start in lower case, and NOTE and NARY are all upper case. Implementing classes inherit
 * every constant.
 */
package app.ui;

public interface UmlDiagramKeys {

    /**
     * Identification and naming keys; "DiagramName" is capitalised, unlike "diagramId", "name" and
     * "id".
     */
    public final static String DIAGRAM_ID = "diagramId";

    public final static String NAME = "name";

    public final static String ID = "id";

    public final static String DIAGRAM_NAME = "DiagramName";

    /**
     * Component and n-ary type names; the NARY value is all capitals.
     */
    public final static String COMPONENT_DEPENDENCY = "ComponentDependency";

    public final static String NARY = "NARY";

    public final static String COMPONENT_INSTANCE = "ComponentInstance";

    /**
     * Diagram grid keys for x and y grid size, visibility, colour and alignment.
     */
    public static final String DIAGRAM_X_GRID_SIZE = "diagramXGridSize";

    public static final String DIAGRAM_Y_GRID_SIZE = "diagramYGridSize";

    public static final String GRID_VISIBLE = "gridVisible";

    public static final String GRID_COLOR = "gridColor";

    public static final String ALIGN_GRID = "alignGrid";

    public static final String RECURSIVE = "Recursive";

    /**
     * Type names for use case, activity, class, state and collaboration shapes.
     */
    public final static String GENERALIZATION = "Generalization";

    public static final String ACTOR = "Actor";

    public static final String ACTION_STATE = "ActionState";

    public static final String USE_CASE = "UseCase";

    public static final String CLASS = "Class";

    public static final String SYNCH_STATE = "SynchState";

    public static final String COLLABORATION_OBJECT = "CollaborationObject";

    /**
     * Colour property keys, in lower case like the other property names.
     */
    public static final String FOREGROUND = "foreground";

    public static final String BACKGROUND = "background";

    public static final String ANCHOR = "Anchor";

    /**
     * Connector end keys come in mirrored to/from sets: shape id, connector id, x and y
     * differences, and a use-shape-centre flag.
     */
    public static final String USE_TO_SHAPE_CENTER = "useToShapeCenter";

    public static final String TO_SHAPE_Y_DIFF = "toShapeYDiff";

    public static final String TO_SHAPE_X_DIFF = "toShapeXDiff";

    public static final String TO_CONNECTOR_ID = "toConnectorId";

    public static final String TO_SHAPE_ID = "toShapeId";

    /**
     * Keys for a parent connector: its id and its line and head lengths.
     */
    public static final String PARENT_CONNECTOR_LINE_LENGTH = "parentConnectorLineLength";

    public static final String PARENT_CONNECTOR_HEAD_LENGTH = "parentConnectorHeadLength";

    public static final String PARENT_ID = "parentId";

    public static final String USE_FROM_SHAPE_CENTER = "useFromShapeCenter";

    public static final String FROM_SHAPE_Y_DIFF = "fromShapeYDiff";

    public static final String FROM_SHAPE_X_DIFF = "fromShapeXDiff";

    public static final String FROM_CONNECTOR_ID = "fromConnectorId";

    public static final String FROM_SHAPE_ID = "fromShapeId";

    /**
     * Collaboration message and link type names.
     */
    public static final String COLLABORATION_MESSAGE_TO = "CollaborationMessageTo";

    public static final String COLLABORATION_MESSAGE_FROM = "CollaborationMessageFrom";

    public static final String COLLABORATION_LINK = "CollaborationLink";

    /**
     * Geometry keys; POS_X and POS_Y map to the bare names "x" and "y".
     */
    public static final String HEIGHT = "height";

    public static final String WIDTH = "width";

    public static final String POS_Y = "y";

    public static final String POS_X = "x";

    /**
     * Type names for swim lanes, states, messages and synchronization bars. Lookups must use them
     * exactly as spelled, including "CollaborationDiagramSwinLane" and "Activition".
     */
    public static final String COLLABORATION_DIAGRAM_SWIN_LANE = "CollaborationDiagramSwinLane";

    public static final String DECISION_POINT = "DecisionPoint";

    public static final String FINAL_STATE = "FinalState";

    public static final String INITIAL_STATE = "InitialState";

    public static final String SWIM_LANE = "SwimLane";

    public static final String SELF_MESSAGE = "SelfMessage";

    public static final String CREATE_MESSAGE = "CreateMessage";

    public static final String ACTIVITION = "Activition";

    public static final String DURATION_MESSAGE = "DurationMessage";

    public static final String SEQUENCE_MESSAGE = "SequenceMessage";

    public static final String VERTICAL_SYNCHRONIZATIONBAR = "VerticalSynchronizationbar";

    public static final String HORIZONTAL_SYNCHRONIZATIONBAR = "HorizontalSynchronizationbar";

    public static final String JUNCTION_POINT = "JunctionPoint";

    public static final String EXTEND = "Extend";

    public static final String INCLUDE = "Include";

    public static final String STATE = "State";

    public static final String OBJECT = "Object";

    public static final String IS_CONNECT_TO_POINT = "isConnectToPoint";

    /**
     * Caption keys share the "caption." prefix and are followed by a dotted sub-name for position,
     * size, visibility and side.
     */
    public static final String CAPTION_X = "caption.x";

    public static final String CAPTION_Y = "caption.y";

    public static final String CAPTION_WIDTH = "caption.width";

    public static final String CAPTION_HEIGHT = "caption.height";

        public static final String CAPTION_VISIBLE = "caption.visible";

        public static final String CAPTION_SIDE = "caption.side";

    /**
     * Point types, then relationship and element type names.
     */
    public static final String POINT = "Point";

    public static final String DYNAMIC_POINT = "DynamicPoint";

    public static final String INTERFACE = "Interface";

    public static final String ASSOCIATION = "Association";

    public static final String DEPENDENCY = "Dependency";

    public final static String REALIZATION = "Realization";

    public final static String USE_CASE_DIAGRAM_DEPENDENCY = "UseCaseDiagramDependency";

    public static final String PACKAGE = "Package";

    public static final String COMPONENT = "Component";

    public static final String NODE_ASSOCIATION = "NodeAssociation";

    public static final String SYSTEM = "System";

    public static final String PACKAGE_DEPENDENCY = "PackageDependency";

    public static final String NODE = "Node";

    public static final String TRANSITION = "Transition";

    public static final String SUBSYSTEM = "Subsystem";

    public static final String SUB_ACTIVITY = "SubActivity";

    /**
     * CONCURRENT is "Concurrent", which differs from the "ConcurrentState" string RegionMenu
     * passes to findConnections.
     */
    public static final String CONCURRENT = "Concurrent";

    public static final String OBJECT_ACTOR = "ObjectActor";

    public static final String USAGE = "Usage";

    /**
     * NOTE is all upper case, unlike the type names around it.
     */
    public static final String NOTE = "NOTE";

    public static final String OBJECT_FLOW = "ObjectFlow";

    public static final String HISTORY_STATE = "HistoryState";

    public static final String SIGNAL_RECEIPT = "SignalReceipt";

    public static final String SIGNAL_SENDING = "SignalSending";

}
