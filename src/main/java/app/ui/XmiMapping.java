/*
 * Static lookup tables and key strings for reading XMI model files. ELEMENT_NAME_MAP turns XMI
 * element and attribute keys into the application's element or property names, DIAGRAM_TYPE_NAMES
 * turns diagram type strings into diagram kinds, and TAG_MAP is read through lookupTag. The static
 * initializers fill the tables when the class loads. The three get-style lookups return null
 * instead of throwing for unknown or null keys. The public constants name the XMI element,
 * attribute and tag strings that callers match against.
 */
package app.ui;

import java.util.Hashtable;

public class XmiMapping
{
    /**
     * This declaration must come before the static blocks below: static initialization runs in
     * textual order, and those blocks write into this table. Hashtable access is synchronized, so
     * concurrent readers share it directly.
     */
    private static Hashtable ELEMENT_NAME_MAP = new Hashtable();
    private static Hashtable TAG_MAP = new Hashtable();
    private static Hashtable DIAGRAM_TYPE_NAMES = new Hashtable();

    /**
     * Created during class initialization, before the static blocks run. The instance holds no
     * state of its own, since every table and method is static.
     */
    private static final XmiMapping INSTANCE = new XmiMapping();

    /**
     * Short, unqualified attribute and tag-name keys, kept alongside the qualified metamodel names
     * below.
     */
    public static final String TRANSMISSION_DURATION_KEY = "transmissionDuration";
    public static final String CREATED_KEY = "created";
    public static final String DESTROYED_KEY = "destroyed";
    public static final String SEQUENCE_NUMBER_KEY = "sequenceNumber";
    public static final String DESTRUCTION_MESSAGE_KEY = "destructionMessage";
    public static final String AUTHOR_KEY = "author";
    /**
     * One key for each red, green and blue component of the fill and line colors.
     */
    public static final String FILL_COLOR_GREEN = "FillColor.Green";
    public static final String FILL_COLOR_RED = "FillColor.Red";
    public static final String LINE_COLOR_GREEN = "LineColor.Green";
    public static final String FILL_COLOR_BLUE = "FillColor.Blue";
    public static final String LINE_COLOR_BLUE = "LineColor.Blue";
    public static final String LINE_COLOR_RED = "LineColor.Red";
    /**
     * Fully qualified UML 1.x metamodel names in Package.Type.feature form, the element and
     * attribute naming used by XMI 1.x files.
     */
    public static final String DIAGRAM_ELEMENT_KEY = "Diagramming.Diagram.element";
    public static final String COLLABORATION_KEY = "Behavioral_Elements.Collaborations.Collaboration";
    /**
     * Standard XMI attributes: xmi.id gives an element its identifier, and xmi.idref refers to an
     * element by that identifier.
     */
    public static final String XMI_ID = "xmi.id";
    public static final String XMI_IDREF = "xmi.idref";
    public static final String CLASSIFIER_ROLE_KEY = "Behavioral_Elements.Collaborations.ClassifierRole";
    public static final String MODEL_ELEMENT_KEY = "Foundation.Core.ModelElement";
    public static final String MESSAGE_SENDER_KEY = "Behavioral_Elements.Collaborations.Message.sender";
    public static final String MESSAGE_RECEIVER_KEY = "Behavioral_Elements.Collaborations.Message.receiver";
    public static final String INTERACTION_MESSAGE_KEY = "Behavioral_Elements.Collaborations.Interaction.message";
    /**
     * Used as a key in ELEMENT_NAME_MAP, where it maps to State just as SimpleState does.
     */
    public static final String COLLABORATION_STATE = "CollobarationState";
    public static final String SEQUENCE_DIAGRAM = "SequenceDiagram";
    public static final String PSEUDOSTATE_KIND_KEY = "Behavioral_Elements.State_Machines.Pseudostate.kind";
    public static final String DIAGRAM_NAME_KEY = "Diagramming.Diagram.name";
    public static final String NAME_KEY = "Foundation.Core.ModelElement.name";
    /**
     * A UML pseudostate kind value; ELEMENT_NAME_MAP maps it to Synchronizationbar.
     */
    public static final String JOIN = "join";
    public static final String VISIBILITY_KEY = "Foundation.Core.ModelElement.visibility";
    public static final String IS_ROOT_KEY = "Foundation.Core.GeneralizableElement.isRoot";
    public static final String IS_LEAF_KEY = "Foundation.Core.GeneralizableElement.isLeaf";
    public static final String IS_ABSTRACT_KEY = "Foundation.Core.GeneralizableElement.isAbstract";
    public static final String IS_SPECIFICATION_KEY = "Foundation.Core.ModelElement.isSpecification";
    public static final String ACTIVITY_DIAGRAM = "ActivityDiagram";
    public static final String TXMI_ID = "txmiid1";
    public static final String HORIZONTAL = "Horizontal";
    public static final String INCLUDE = "include";
    public static final String EXTEND = "extend";
    public static final String USE_CASE_DIAGRAM = "UseCaseDiagram";
    public static final String GEOMETRY_KEY = "Diagramming.DiagramElement.geometry";
    /**
     * Single-character separator strings kept as constants next to the keys.
     */
    public static final String COMMA = ",";
    public static final String EQUALS_SIGN = "=";
    public static final String DIAGRAM_OWNER_KEY = "Diagramming.Diagram.owner";
    public static final String MODULE_DIAGRAM = "ModuleDiagram";
    public static final String FEATURE_TYPE_KEY = "Foundation.Core.StructuralFeature.type";
    /**
     * The same strings as the MultiplicityRange entries in ELEMENT_NAME_MAP, which map them to the
     * empty string.
     */
    public static final String MULTIPLICITY_LOWER_KEY = "Foundation.Data_Types.MultiplicityRange.lower";
    public static final String MULTIPLICITY_UPPER_KEY = "Foundation.Data_Types.MultiplicityRange.upper";
    public static final String ASSOCIATION_KEY = "Foundation.Core.Association";
    /**
     * UML AggregationKind values; ELEMENT_NAME_MAP maps the aggregation attribute itself to
     * aggregationKind.
     */
    public static final String AGGREGATE = "aggregate";
    public static final String COMPOSITE = "composite";
    public static final String TAGGED_VALUE_KEY = "Foundation.Extension_Mechanisms.TaggedValue";
    public static final String TAGGED_VALUE_TAG_KEY = "Foundation.Extension_Mechanisms.TaggedValue.tag";
    public static final String TAGGED_MODEL_ELEMENT_KEY = "Foundation.Extension_Mechanisms.TaggedValue.modelElement";
    public static final String TAGGED_VALUE_VALUE_KEY = "Foundation.Extension_Mechanisms.TaggedValue.value";
    /**
     * String forms of boolean attribute values.
     */
    public static final String TRUE_VALUE = "true";
    public static final String FALSE_VALUE = "false";
    public static final String NONE = "None";
    public static final String XMI_VALUE = "xmi.value";
    public static final String PARAMETER_KEY = "Foundation.Core.Parameter";
    public static final String PARAMETER_TYPE_KEY = "Foundation.Core.Parameter.type";
    public static final String PARAMETER_KIND_KEY = "Foundation.Core.Parameter.kind";
    /**
     * Tagged-value tag names for the static and final modifiers on Java elements.
     */
    public static final String ROSE_STATIC_MODIFIER = "RationalRose$Java:Static";
    public static final String ROSE_FINAL_MODIFIER = "RationalRose$Java:Final";
    public static final String SQN = "SQN";
    public static final String STATE_DIAGRAM = "StateDiagram";
    public static final String SUBVERTEX_KEY = "Behavioral_Elements.State_Machines.CompositeState.subvertex";
    public static final String GENERALIZATION_SUPERTYPE_KEY = "Foundation.Core.Generalization.supertype";
    public static final String GENERALIZATION_SUBTYPE_KEY = "Foundation.Core.Generalization.subtype";
    public static final String DIAGRAM_STYLE_KEY = "Diagramming.Diagram.style";
    public static final String DIAGRAM_ELEMENT_STYLE_KEY = "Diagramming.DiagramElement.style";
    public static final String CONTROL_FLOW_TYPE_KEY = "controlFlowType";
    public static final String DIAGRAM_TYPE_KEY = "Diagramming.Diagram.diagramType";
    /**
     * INTERACTION_KEY and COLLABORATION_INTERACTION_KEY hold the identical string, so either
     * constant matches the same element.
     */
    public static final String INTERACTION_KEY = "Behavioral_Elements.Collaborations.Collaboration.interaction";
    public static final String COLLABORATION_INTERACTION_KEY = "Behavioral_Elements.Collaborations.Collaboration.interaction";
    public static final String SUBJECT_KEY = "Foundation.Core.PresentationElement.subject";
    public static final String CLASSIFIER_FEATURE_KEY = "Foundation.Core.Classifier.feature";
    public static final String ASSOCIATION_END_TYPE_KEY = "Foundation.Core.AssociationEnd.type";
    public static final String PACKAGE_KEY = "Model_Management.Package";
    public static final String INTERFACE_KEY = "Foundation.Core.Interface";
    public static final String OWNED_ELEMENT_KEY = "Foundation.Core.Namespace.ownedElement";
    public static final String DATA_TYPE_KEY = "Foundation.Core.DataType";
    public static final String GENERALIZATION_PARENT_KEY = "Foundation.Core.Generalization.parent";
    public static final String GENERALIZATION_CHILD_KEY = "Foundation.Core.Generalization.child";
    public static final String ASSOCIATION_CONNECTION_KEY = "Foundation.Core.Association.connection";
    public static final String TRANSITION_TARGET_KEY = "Behavioral_Elements.State_Machines.Transition.target";
    public static final String TRANSITION_SOURCE_KEY = "Behavioral_Elements.State_Machines.Transition.source";
    public static final String DEPENDENCY_CLIENT_KEY = "Foundation.Core.Dependency.client";
    public static final String DEPENDENCY_SUPPLIER_KEY = "Foundation.Core.Dependency.supplier";
    public static final String EXTENDED_ELEMENT_KEY = "Foundation.Extension_Mechanisms.Stereotype.extendedElement";
    public static final String DOCUMENTATION_KEY = "documentation";
    public static final String BEHAVIORAL_PARAMETER_KEY = "Foundation.Core.BehavioralFeature.parameter";
    public static final String NAMESPACE_KEY = "Foundation.Core.ModelElement.namespace";


    // top marker for a composite state
    public static final String TOP_MARKER = "{top}";

    static
    {
         // Keys are XMI metamodel names and values are the application's names. Entries mapped to
         // the empty string still count as present for hasElementName, and lookupElementName
         // returns that empty string rather than null.
         ELEMENT_NAME_MAP.put(NAME_KEY, "name");
         ELEMENT_NAME_MAP.put(VISIBILITY_KEY, "visibility");
         ELEMENT_NAME_MAP.put(IS_ROOT_KEY, "root");
         ELEMENT_NAME_MAP.put(IS_LEAF_KEY, "leaf");
         ELEMENT_NAME_MAP.put(IS_ABSTRACT_KEY, "abstract");
         
         // Boolean attributes map to property names without the is prefix; for example, isActive
         // gives active and isNavigable gives navigable.
         ELEMENT_NAME_MAP.put("Foundation.Core.Class.isActive", "active");
         ELEMENT_NAME_MAP.put("Foundation.Core.AssociationEnd.isNavigable", "navigable");
         // These multiplicity entries carry no name of their own, only membership in the map.
         ELEMENT_NAME_MAP.put("Foundation.Data_Types.MultiplicityRange.lower", "");
         ELEMENT_NAME_MAP.put("Foundation.Data_Types.MultiplicityRange.upper", "");
         ELEMENT_NAME_MAP.put("Foundation.Core.AssociationEnd.multiplicity", "");
         ELEMENT_NAME_MAP.put("Foundation.Data_Types.Multiplicity", "");
         ELEMENT_NAME_MAP.put("Foundation.Data_Types.Multiplicity.range", "");
         ELEMENT_NAME_MAP.put("Foundation.Data_Types.MultiplicityRange", "");
         ELEMENT_NAME_MAP.put("Foundation.Core.AssociationEnd.aggregation", "aggregationKind");
         ELEMENT_NAME_MAP.put("Foundation.Core.Class", "Class");
         ELEMENT_NAME_MAP.put("Foundation.Core.Attribute", "Attribute");
         ELEMENT_NAME_MAP.put("Foundation.Core.Operation", "Operation");
         ELEMENT_NAME_MAP.put("Foundation.Core.Parameter", "Parameter");
         ELEMENT_NAME_MAP.put("Foundation.Core.Association", "Association");
         ELEMENT_NAME_MAP.put("Foundation.Core.AssociationEnd", "AssociationEnd");
         ELEMENT_NAME_MAP.put("Foundation.Core.Generalization", "Generalization");
         ELEMENT_NAME_MAP.put("Foundation.Core.Dependency", "Dependency");
         ELEMENT_NAME_MAP.put("Model_Management.Package", "Package");
         ELEMENT_NAME_MAP.put("Foundation.Core.Comment", "NOTE");
         // Interfaces map to Class, the same name as Foundation.Core.Class, so both are handled
         // under one element name.
         ELEMENT_NAME_MAP.put("Foundation.Core.Interface", "Class");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.Use_Cases.Actor", "Actor");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.Use_Cases.UseCase", "UseCase");
         // include and extend are use-case relationship stereotype names, not qualified metamodel
         // names; they map to Include and Extend.
         ELEMENT_NAME_MAP.put(INCLUDE, "Include");
         ELEMENT_NAME_MAP.put(EXTEND, "Extend");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.State_Machines.Pseudostate", "");
         ELEMENT_NAME_MAP.put(COLLABORATION_STATE, "State");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.State_Machines.SimpleState", "State");
         
         // CompositeState maps to ActionState, not State, while SimpleState and
         // COLLABORATION_STATE both map to State.
         ELEMENT_NAME_MAP.put("Behavioral_Elements.State_Machines.CompositeState", "ActionState");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.State_Machines.FinalState", "FinalState");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.State_Machines.Transition", "Transition");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.Activity_Graphs.Partition", "SwimLane");
         
         // Pseudostate kind values map to element names, for example branch to DecisionPoint and
         // shallowHistory to HistoryState. The Pseudostate element itself maps to the empty
         // string.
         ELEMENT_NAME_MAP.put("initial", "InitialState");
         ELEMENT_NAME_MAP.put(JOIN, "Synchronizationbar");
         ELEMENT_NAME_MAP.put("branch", "DecisionPoint");
         ELEMENT_NAME_MAP.put("shallowHistory", "HistoryState");
                
         // Container elements of activity graphs and state machines map to the empty string.
         ELEMENT_NAME_MAP.put("Behavioral_Elements.Activity_Graphs", "");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.State_Machines.StateMachine.top", "");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.State_Machines.StateMachine.transitions", "");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.Activity_Graphs.ActivityGraph.partition", "");

         ELEMENT_NAME_MAP.put("Behavioral_Elements.Collaborations.ClassifierRole", "Object");
         ELEMENT_NAME_MAP.put("Behavioral_Elements.Collaborations.Message", "CollaborationLink");
         
         ELEMENT_NAME_MAP.put("Foundation.Core.Component", "Component");
         ELEMENT_NAME_MAP.put("Foundation.Core.Node", "Node");
         
         ELEMENT_NAME_MAP.put("Model_Management.Subsystem", "Subsystem");
     }


    static 
    {
        // Of these eight entries, every type name maps to itself except MODULE_DIAGRAM, which is
        // renamed to ComponentDiagram.
        DIAGRAM_TYPE_NAMES.put("ClassDiagram", "ClassDiagram");
        DIAGRAM_TYPE_NAMES.put(USE_CASE_DIAGRAM, USE_CASE_DIAGRAM);
        DIAGRAM_TYPE_NAMES.put(ACTIVITY_DIAGRAM, ACTIVITY_DIAGRAM);
        DIAGRAM_TYPE_NAMES.put("CollaborationDiagram", "CollaborationDiagram");
        DIAGRAM_TYPE_NAMES.put(STATE_DIAGRAM, STATE_DIAGRAM);
        DIAGRAM_TYPE_NAMES.put(MODULE_DIAGRAM, "ComponentDiagram");
        DIAGRAM_TYPE_NAMES.put("DeploymentDiagram", "DeploymentDiagram");
        DIAGRAM_TYPE_NAMES.put(SEQUENCE_DIAGRAM, SEQUENCE_DIAGRAM);
    }

    /**
     * Returns the single shared instance. Because every table and lookup is static, calling the
     * static methods directly gives the same results.
     */
    public static XmiMapping getInstance()
    {
        return INSTANCE;
    }

    /**
     * Returns the mapped name, or null when the key has no entry. A null key also gives null:
     * Hashtable.get throws NullPointerException for it, and the catch turns that into null.
     */
    public static String lookupElementName(String key)
    {
        try
        {
            return (String)ELEMENT_NAME_MAP.get(key);
        } catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Same lookup pattern against TAG_MAP: returns the stored string, or null for an absent or
     * null key.
     */
    public static String lookupTag(String key)
    {
        try
        {
            return (String)TAG_MAP.get(key);
        } catch (Exception e)
        {
            return null;
        }
    }
    
    /**
     * Unlike the lookups, this has no catch, so a null key lets NullPointerException from
     * Hashtable.containsKey propagate. A key mapped to the empty string returns true.
     */
    public static boolean hasElementName(String key)
    {
        return ELEMENT_NAME_MAP.containsKey(key);
    }
    
    /**
     * Returns null for unknown or null type keys; for example, ModuleDiagram yields
     * ComponentDiagram and ClassDiagram yields ClassDiagram.
     */
    public static String getDiagramTypeName(String typeKey)
    {
        try
        {
            return (String)DIAGRAM_TYPE_NAMES.get(typeKey);
        } catch (Exception e)
        {
            return null;
        }
    }
}
