/*
 * Shared string constants: mostly diagram and element type names in capitalised form, plus
 * property keys in lower camel case such as name, id, parentId and the shape and connector ids of
 * both ends. Fields of an interface are public, static and final even without those modifiers, and
 * implementing classes can use them unqualified. Changing a value changes every string built from
 * it, for example FinalStateUIModel's element type.
 */
package app.ui;

public interface ModelNameConstants
{
   public final static String COMPONENT = "Component";
   public final static String CONTENT = "content";
   public final static String MESSAGE_TYPE = "messageType";
   public final static String ACTOR = "Actor";
   public final static String STEREOTYPE = "stereotype";
   public final static String COLLABORATION_DIAGRAM = "CollaborationDiagram";
   public final static String COLLABORATION_DIAGRAM_SWIM_LANE = "CollaborationDiagramSwimLane";
   public final static String COMPONENT_DIAGRAM = "ComponentDiagram";
   public final static String SYSTEM = "System";
   public final static String BUILD = "build";
   public final static String JUNCTION_POINT = "JunctionPoint";
   public final static String SWIM_LANE = "SwimLane";
   public final static String STATE_DIAGRAM = "StateDiagram";
   /**
    * The value is all capitals, unlike most of the other type names here.
    */
   public final static String NARY = "NARY";
   public final static String SIGNAL_RECEIPT = "SignalReceipt";
   public final static String CLASS_DIAGRAM = "ClassDiagram";
   /**
    * The role keys come in matching pairs for each end, A and B, covering name, multiplicity and
    * navigability.
    */
   public final static String ROLE_B_MULTIPLICITY = "roleBMultiplicity";
   public final static String ACTION_STATE = "ActionState";
   public final static String ASYNCHRONOUS = "asynchronous";
   /**
    * FinalStateUIModel appends UIModel to this value to form its diagram element type.
    */
   public final static String FINAL_STATE = "FinalState";
   public final static String CONCURRENT = "Concurrent";
   public final static String ROLE_A_MULTIPLICITY = "roleAMultiplicity";
   public final static String ROLE_A_NAVIGABLE = "roleANavigable";
   public final static String USE_CASE = "UseCase";
   public final static String DURATION_MESSAGE = "DurationMessage";
   public final static String COLLABORATION_OBJECT = "CollaborationObject";
   public final static String REALIZATION = "Realization";
   public final static String SIGNAL_SENDING = "SignalSending";
   public final static String DEPENDENCY = "Dependency";
   public final static String PACKAGE = "Package";
   public final static String COLLABORATION_MESSAGE_FROM = "CollaborationMessageFrom";
   /**
    * Like NARY, this value is all capitals.
    */
   public final static String NOTE = "NOTE";
   public final static String INTERFACE = "Interface";
   /**
    * The value is URLText, with the acronym in capitals.
    */
   public final static String URL_TEXT = "URLText";
   public final static String OBJECT_ACTOR = "ObjectActor";
   public final static String ID = "id";
   public final static String USAGE = "Usage";
   public final static String COLLABORATION_MESSAGE_TO = "CollaborationMessageTo";
   public final static String ACTIVITY_OBJECT = "ActivityObject";
   public final static String ANCHOR = "Anchor";
   public final static String GENERALIZATION = "Generalization";
   public final static String SUB_ACTIVITY = "SubActivity";
   /**
    * The value ends in a lowercase bar, and so does HORIZONTAL_SYNCHRONIZATION_BAR.
    */
   public final static String VERTICAL_SYNCHRONIZATION_BAR = "VerticalSynchronizationbar";
   public final static String COLLABORATION_LINK = "CollaborationLink";
   public final static String TRANSITION = "Transition";
   public final static String ABSTRACT_CLASS = "abstractClass";
   public final static String SEQUENCE_MESSAGE = "SequenceMessage";
   public final static String HORIZONTAL_SYNCHRONIZATION_BAR = "HorizontalSynchronizationbar";
   public final static String DEPLOYMENT_DIAGRAM = "DeploymentDiagram";
   /**
    * Together with FROM_SHAPE_ID, TO_CONNECTOR_ID and FROM_CONNECTOR_ID, this forms the id keys
    * for the two ends of a link.
    */
   public final static String TO_SHAPE_ID = "toShapeId";
   public final static String NODE = "Node";
   public final static String ROLE_B_NAME = "roleBName";
   public final static String HISTORY_STATE = "HistoryState";
   public final static String NODE_ASSOCIATION = "NodeAssociation";
   public final static String SHAPE_TYPE = "shapeType";
   public final static String ACTIVITION = "Activition";
   public final static String DOCUMENTATION = "documentation";
   public final static String TO_CONNECTOR_ID = "toConnectorId";
   public final static String CLASS = "Class";
   public final static String FROM_SHAPE_ID = "fromShapeId";
   public final static String DATE_VERSION = "20021008";
   public final static String OBJECT_FLOW = "ObjectFlow";
   public final static String SEQUENCE_DIAGRAM = "SequenceDiagram";
   public final static String PACKAGE_DEPENDENCY = "PackageDependency";
   public final static String NAME = "name";
   public final static String DYNAMIC_POINT = "DynamicPoint";
   public final static String INCLUDE = "Include";
   public final static String DECISION_POINT = "DecisionPoint";
   public final static String INITIAL_STATE = "InitialState";
   public final static String ROLE_A_NAME = "roleAName";
   public final static String CREATE_MESSAGE = "CreateMessage";
   public final static String ASSOCIATION = "Association";
   public final static String OBJECT = "Object";
   public final static String USE_CASE_DIAGRAM = "UseCaseDiagram";
   public final static String FROM_CONNECTOR_ID = "fromConnectorId";
   public final static String ACTIVE_OBJECT = "activeOjbect"; // misspelled
   public final static String STATE = "State";
   public final static String USE_CASE_DIAGRAM_DEPENDENCY = "UseCaseDiagramDependency";
   public final static String ABSTRACT = "abstract";
   public final static String COMPONENT_INSTANCE = "ComponentInstance";
   public final static String SYNCH_STATE = "SynchState";
   public final static String RECURSIVE = "Recursive";
   public final static String SELF_MESSAGE = "SelfMessage";
   public final static String SUBSYSTEM = "Subsystem";
   public final static String COMPONENT_DEPENDENCY = "ComponentDependency";
   /**
    * Lower camel case like the other id keys, unlike the type names.
    */
   public final static String PARENT_ID = "parentId";
   public final static String ACTIVITY_DIAGRAM = "ActivityDiagram";
   public final static String ROLE_B_NAVIGABLE = "roleBNavigable";
   public final static String EXTEND = "Extend";
}
