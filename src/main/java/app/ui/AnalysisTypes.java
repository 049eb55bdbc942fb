/*
 * Fixed lists of the model element ids the filter tree offers, split into seven diagram groups,
 * plus a second set of names bound to the same seven arrays, one list of all ids, and the three
 * icons the tree draws for categories and for types without an icon. Everything is a constant of
 * the interface, so a class sees the lists by implementing it or by naming AnalysisTypes. Nothing
 * here computes or checks the ids.
 */
package app.ui;

import javax.swing.ImageIcon;

/**
 * The model element types offered in the model filter tree, grouped by the kind of diagram they
 * belong to (the names are the element ids of UmlElementRegistry). The flat view shows the groups
 * TEXTUAL..IMPLEMENT as checkable categories; the hierarchical view lists the groups CLASSES..PACKAGES
 * (the same seven groups, in the same order) as one sorted list. MODEL_TYPES holds them all.
 */
public interface AnalysisTypes {
    /**
     * Each id is matched exactly as written, case included (NOTE, NARY), so a spelling here must
     * stay identical to the one the registry uses, or the type will not be found.
     */
    String[] TEXTUAL = { "CandidateItem" };
    String[] BASIC = { "NOTE", "Anchor", "Package", "Model", "Constraint", "Stereotype", "GraphicShape",
            "GenericConnector" };
    String[] STATIC = { "Class", "Interface", "DataType", "Attribute", "Operation", "Parameter",
            "TemplateParameter", "Association", "AssociationEnd", "AssociationClass", "Qualifier", "NARY",
            "Generalization", "Realization", "Dependency", "Usage", "Abstraction", "BindingDependency",
            "Permission", "Subsystem", "Object", "AttributeLink", "CRCCard" };
    String[] BEHAVIOR = { "ObjectActor", "ClassifierRole", "Collaboration", "AssociationRole",
            "AssociationEndRole", "CollaborationLink", "CollaborationLinkEnd", "CollaborationMessageFrom",
            "CollaborationMessageTo", "SequenceMessage", "SequenceCreateMessage", "SequenceSelfMessage",
            "SequenceRecursiveMessage", "SequenceDurationMessage", "SequenceConcurrent", "Activition",
            "Action", "MessageAction" };
    String[] USE_CASE = { "Actor", "UseCase", "System", "ExtensionPoint", "Include", "Extend",
            "UseCaseDescriptionItem" };
    String[] STATE_ACTIVITY = { "State", "ActionState", "InitialState", "FinalState", "HistoryState",
            "ConcurrentState", "ConcurrentStateRegion", "SubmachineState", "StubState", "SubActivity",
            "CallState", "SynchState", "Synchronizationbar", "DecisionPoint", "JunctionPoint", "DynamicPoint",
            "Transition", "InternalTransition", "Event", "Guard", "SignalReceipt", "SignalSending", "SwimLane",
            "ObjectFlow", "ActivityObject" };
    String[] IMPLEMENT = { "Component", "ComponentInstance", "ComponentObject", "Node", "SubsystemInstance",
            "FileObject", "FileObjectContainer" };

    /**
     * These seven names refer to the very same array objects as TEXTUAL through IMPLEMENT, not to
     * copies. Interface fields are final but array elements are not, so writing an element through
     * either name changes what both names show.
     */
    String[] CLASSES = TEXTUAL;
    String[] INTERFACES = BASIC;
    String[] ENUMS = STATIC;
    String[] ANNOTATIONS = BEHAVIOR;
    String[] STRUCTS = USE_CASE;
    String[] PRIMITIVES = STATE_ACTIVITY;
    String[] PACKAGES = IMPLEMENT;

    /**
     * A separate literal that repeats the 89 ids of the seven groups in group order (1 + 8 + 23 +
     * 18 + 7 + 25 + 7). Adding an id to a group does not add it here, so both places must be
     * edited together.
     */
    String[] MODEL_TYPES = { "CandidateItem", "NOTE", "Anchor", "Package", "Model", "Constraint", "Stereotype",
            "GraphicShape", "GenericConnector", "Class", "Interface", "DataType", "Attribute", "Operation",
            "Parameter", "TemplateParameter", "Association", "AssociationEnd", "AssociationClass", "Qualifier",
            "NARY", "Generalization", "Realization", "Dependency", "Usage", "Abstraction", "BindingDependency",
            "Permission", "Subsystem", "Object", "AttributeLink", "CRCCard", "ObjectActor", "ClassifierRole",
            "Collaboration", "AssociationRole", "AssociationEndRole", "CollaborationLink", "CollaborationLinkEnd",
            "CollaborationMessageFrom", "CollaborationMessageTo", "SequenceMessage", "SequenceCreateMessage",
            "SequenceSelfMessage", "SequenceRecursiveMessage", "SequenceDurationMessage", "SequenceConcurrent",
            "Activition", "Action", "MessageAction", "Actor", "UseCase", "System", "ExtensionPoint", "Include",
            "Extend", "UseCaseDescriptionItem", "State", "ActionState", "InitialState", "FinalState",
            "HistoryState", "ConcurrentState", "ConcurrentStateRegion", "SubmachineState", "StubState",
            "SubActivity", "CallState", "SynchState", "Synchronizationbar", "DecisionPoint", "JunctionPoint",
            "DynamicPoint", "Transition", "InternalTransition", "Event", "Guard", "SignalReceipt",
            "SignalSending", "SwimLane", "ObjectFlow", "ActivityObject", "Component", "ComponentInstance",
            "ComponentObject", "Node", "SubsystemInstance", "FileObject", "FileObjectContainer" };

    /** Icons of an expanded and a collapsed category, and of a type the registry has no icon for. */
    ImageIcon OPEN_ICON = ConfigSource.GROUP_OPEN_ICON;
    /**
     * Copied from ConfigSource and Icons5 when the interface is initialized, so these hold
     * whatever icons those fields had at that moment.
     */
    ImageIcon CLOSED_ICON = ConfigSource.GROUP_CLOSED_ICON;
    ImageIcon DEFAULT_ICON = Icons5.DEFAULT_ICON;
}
