/*
 * Holds two fixed lookup tables of diagram element type names in one shared instance, which
 * getInstance builds on its first call. Building it fills elementTypes, which maps a group name to
 * an array of concrete names, and then canonicalNames, which maps a concrete name to a single
 * group name. After construction nothing in the class writes to either table, so getElementTypes
 * and getCanonicalName only read them. Both lookups return null for a null argument or an unknown
 * key, and neither throws for those inputs. Chaining them gives the siblings of a name, for
 * example "Composition" to "Association" to {"Association", "Aggregation", "Composition"}.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Two lookup tables of diagram element type names. elementTypes maps a group name to the concrete
 * type names in that group, and canonicalNames maps a concrete type name back to its group. Both
 * are filled once, when the single instance is built.
 */
public class ElementTypeRegistry
{

    /**
     * Keys are concrete type names and values are plain Strings, which getCanonicalName casts back
     * to String. Every put below passes non-null literals, so no entry holds null.
     */
    private Hashtable canonicalNames;
    /**
     * Set by getInstance on first use; the private constructor means no other instance is made.
     */
    private static ElementTypeRegistry instance = null;
    /**
     * Values are String arrays, which getElementTypes casts back to String[]. A value of any other
     * type stored here would make that cast throw ClassCastException.
     */
    private Hashtable elementTypes;

    /**
     * Both tables are filled before getInstance stores the new object, so any instance a caller
     * can reach already has complete tables. The two init calls could run in either order, because
     * neither one reads the other's table.
     */
    private ElementTypeRegistry()
    {
        // Rebuilds elementTypes from nothing, so the table holds exactly the entries listed in
        // initElementTypes.
        initElementTypes();
        // Rebuilds canonicalNames the same way, from the entries in initCanonicalNames alone.
        initCanonicalNames();
    }

    /**
     * Every value is a String array, even when it has one member. Example: "Association" yields
     * {"Association", "Aggregation", "Composition"}. The order of keys carries no meaning, since a
     * Hashtable keeps none.
     */
    private void initElementTypes()
    {
        // A new Hashtable is made here rather than cleared, so the entries are exactly the puts
        // that follow.
        elementTypes = new Hashtable();
        // Hashtable.put replaces any earlier value under the same key. No key repeats in this
        // method, so each put adds one group.
        elementTypes.put("CRCCard", (new String[] {
            "CRCCard"
        }));
        elementTypes.put("CandidateItem", (new String[] {
            "CandidateItem"
        }));
        elementTypes.put("Collaboration", (new String[] {
            "Collaboration"
        }));
        elementTypes.put("GenericConnector", (new String[] {
            "GenericConnector"
        }));
        elementTypes.put("GraphicShape", (new String[] {
            "GraphicShape"
        }));
        elementTypes.put("Constraint", (new String[] {
            "Constraint"
        }));
        elementTypes.put("NOTE", (new String[] {
            "NOTE"
        }));
        elementTypes.put("Anchor", (new String[] {
            "Anchor"
        }));
        elementTypes.put("Subsystem", (new String[] {
            "Subsystem"
        }));
        elementTypes.put("Package", (new String[] {
            "Package"
        }));
        elementTypes.put("Dependency", (new String[] {
            "Dependency"
        }));
        elementTypes.put("Generalization", (new String[] {
            "Generalization"
        }));
        elementTypes.put("Class", (new String[] {
            "Class"
        }));
        elementTypes.put("Association", (new String[] {
            "Association", "Aggregation", "Composition"
        }));
        elementTypes.put("Realization", (new String[] {
            "Realization"
        }));
        // "ComponentInterface" maps back to "Interface" in canonicalNames, so this group
        // round-trips through both lookups.
        elementTypes.put("Interface", (new String[] {
            "Interface", "ComponentInterface"
        }));
        elementTypes.put("Usage", (new String[] {
            "Usage"
        }));
        elementTypes.put("SubActivity", (new String[] {
            "SubActivity"
        }));
        elementTypes.put("DecisionPoint", (new String[] {
            "DecisionPoint"
        }));
        elementTypes.put("SignalReceipt", (new String[] {
            "SignalReceipt"
        }));
        elementTypes.put("SignalSending", (new String[] {
            "SignalSending"
        }));
        elementTypes.put("ObjectFlow", (new String[] {
            "ObjectFlow"
        }));
        elementTypes.put("ActivityObject", (new String[] {
            "ActivityObject"
        }));
        elementTypes.put("State", (new String[] {
            "State", "ActivityState"
        }));
        // A group key need not be one of its members: "SwimLane" lists only the two specific lane
        // types.
        elementTypes.put("SwimLane", (new String[] {
            "ActivitySwimLane", "CollaborationSwimLane"
        }));
        elementTypes.put("Transition", (new String[] {
            "Transition"
        }));
        elementTypes.put("InitialState", (new String[] {
            "InitialState"
        }));
        elementTypes.put("FinalState", (new String[] {
            "FinalState"
        }));
        // This group key is not a member of its own array and is not a key in canonicalNames, so
        // getCanonicalName("Synchronizationbar") returns null, while either bar name gives
        // "Synchronizationbar".
        elementTypes.put("Synchronizationbar", (new String[] {
            "VerticalSynchronizationbar", "HorizontalSynchronizationbar"
        }));
        // Both members map back to "Object", but "Object" itself is not a key in canonicalNames,
        // so getCanonicalName("Object") returns null.
        elementTypes.put("Object", (new String[] {
            "CollaborationObject", "SequenceObject"
        }));
        elementTypes.put("ActionState", (new String[] {
            "ActionState"
        }));
        elementTypes.put("BindingDependency", (new String[] {
            "BindingDependency"
        }));
        elementTypes.put("Permission", (new String[] {
            "Permission"
        }));
        elementTypes.put("Abstraction", (new String[] {
            "Abstraction"
        }));
        elementTypes.put("Model", (new String[] {
            "Model"
        }));
        elementTypes.put("NARY", (new String[] {
            "NARY"
        }));
        elementTypes.put("AssociationClass", (new String[] {
            "AssociationClass"
        }));
        elementTypes.put("AssociationRole", (new String[] {
            "AssociationRole"
        }));
        elementTypes.put("ClassifierRole", (new String[] {
            "ClassifierRole"
        }));
        elementTypes.put("CollaborationLink", (new String[] {
            "CollaborationLink"
        }));
        elementTypes.put("CollaborationMessageFrom", (new String[] {
            "CollaborationMessageFrom"
        }));
        elementTypes.put("CollaborationMessageTo", (new String[] {
            "CollaborationMessageTo"
        }));
        // "ObjectActor" is a member of "Actor" and also a group of its own further down, so a
        // lookup by either key returns it.
        elementTypes.put("Actor", (new String[] {
            "CollaborationActor", "ObjectActor", "Actor"
        }));
        elementTypes.put("Component", (new String[] {
            "Component"
        }));
        elementTypes.put("ComponentInstance", (new String[] {
            "ComponentInstance"
        }));
        elementTypes.put("Node", (new String[] {
            "Node"
        }));
        elementTypes.put("SequenceMessage", (new String[] {
            "SequenceMessage"
        }));
        elementTypes.put("SequenceSelfMessage", (new String[] {
            "SequenceSelfMessage"
        }));
        elementTypes.put("SequenceDurationMessage", (new String[] {
            "SequenceDurationMessage"
        }));
        elementTypes.put("SequenceCreateMessage", (new String[] {
            "SequenceCreateMessage"
        }));
        elementTypes.put("SequenceConcurrent", (new String[] {
            "SequenceConcurrent"
        }));
        elementTypes.put("SequenceRecursiveMessage", (new String[] {
            "SequenceRecursiveMessage"
        }));
        // This one-member group is what getElementTypes returns for the canonical name of
        // "ObjectActor", because that name maps to itself rather than to "Actor".
        elementTypes.put("ObjectActor", (new String[] {
            "ObjectActor"
        }));
        elementTypes.put("CallState", (new String[] {
            "CallState"
        }));
        elementTypes.put("StubState", (new String[] {
            "StubState"
        }));
        elementTypes.put("ConcurrentState", (new String[] {
            "ConcurrentState"
        }));
        elementTypes.put("SubmachineState", (new String[] {
            "SubmachineState"
        }));
        elementTypes.put("JunctionPoint", (new String[] {
            "JunctionPoint"
        }));
        elementTypes.put("DynamicPoint", (new String[] {
            "DynamicPoint"
        }));
        elementTypes.put("HistoryState", (new String[] {
            "HistoryState"
        }));
        elementTypes.put("SynchState", (new String[] {
            "SynchState"
        }));
        elementTypes.put("UseCase", (new String[] {
            "UseCase"
        }));
        elementTypes.put("Include", (new String[] {
            "Include"
        }));
        elementTypes.put("Extend", (new String[] {
            "Extend"
        }));
        // The last group. A type added to elementTypes also needs its members entered in
        // initCanonicalNames, or getCanonicalName returns null for them.
        elementTypes.put("System", (new String[] {
            "System"
        }));
    }

    /**
     * The reverse direction of the table above, but not a strict inverse. "ObjectActor" maps to
     * itself rather than to "Actor", and "ComponentObject" has a canonical name but no group. When
     * adding a type, update both tables.
     */
    private void initCanonicalNames()
    {
        // A fresh table as well; its entries do not depend on elementTypes and are not derived
        // from it.
        canonicalNames = new Hashtable();
        // Most entries map a name to itself, so for a single-member group getCanonicalName returns
        // the same string it was given.
        canonicalNames.put("CRCCard", "CRCCard");
        canonicalNames.put("CandidateItem", "CandidateItem");
        canonicalNames.put("Collaboration", "Collaboration");
        canonicalNames.put("BindingDependency", "BindingDependency");
        canonicalNames.put("Permission", "Permission");
        canonicalNames.put("Model", "Model");
        canonicalNames.put("Constraint", "Constraint");
        canonicalNames.put("GenericConnector", "GenericConnector");
        canonicalNames.put("GraphicShape", "GraphicShape");
        canonicalNames.put("NOTE", "NOTE");
        canonicalNames.put("Anchor", "Anchor");
        canonicalNames.put("Subsystem", "Subsystem");
        canonicalNames.put("Package", "Package");
        canonicalNames.put("Dependency", "Dependency");
        canonicalNames.put("Generalization", "Generalization");
        canonicalNames.put("Class", "Class");
        canonicalNames.put("Association", "Association");
        // Variants collapse to their group name; for example, "Composition" gives "Association".
        canonicalNames.put("Aggregation", "Association");
        canonicalNames.put("Composition", "Association");
        canonicalNames.put("Realization", "Realization");
        canonicalNames.put("Interface", "Interface");
        canonicalNames.put("ComponentInterface", "Interface");
        canonicalNames.put("Usage", "Usage");
        canonicalNames.put("SubActivity", "SubActivity");
        canonicalNames.put("DecisionPoint", "DecisionPoint");
        canonicalNames.put("SignalReceipt", "SignalReceipt");
        canonicalNames.put("SignalSending", "SignalSending");
        canonicalNames.put("ObjectFlow", "ObjectFlow");
        canonicalNames.put("ActivityObject", "ActivityObject");
        canonicalNames.put("State", "State");
        // "ActivityState" collapses to "State", and getElementTypes("State") then gives {"State",
        // "ActivityState"}.
        canonicalNames.put("ActivityState", "State");
        // Both lane types map to "SwimLane", and getCanonicalName("SwimLane") itself returns null
        // because "SwimLane" is not a key here.
        canonicalNames.put("ActivitySwimLane", "SwimLane");
        canonicalNames.put("CollaborationSwimLane", "SwimLane");
        canonicalNames.put("Transition", "Transition");
        canonicalNames.put("InitialState", "InitialState");
        canonicalNames.put("FinalState", "FinalState");
        canonicalNames.put("VerticalSynchronizationbar", "Synchronizationbar");
        canonicalNames.put("HorizontalSynchronizationbar", "Synchronizationbar");
        // The other "Object" member, "CollaborationObject", is entered further down. The order of
        // puts has no effect, because the keys are distinct.
        canonicalNames.put("SequenceObject", "Object");
        canonicalNames.put("ComponentObject", "ComponentObject");
        canonicalNames.put("ActionState", "ActionState");
        canonicalNames.put("Abstraction", "Abstraction");
        canonicalNames.put("AssociationClass", "AssociationClass");
        canonicalNames.put("NARY", "NARY");
        canonicalNames.put("ClassifierRole", "ClassifierRole");
        canonicalNames.put("AssociationRole", "AssociationRole");
        canonicalNames.put("CollaborationObject", "Object");
        canonicalNames.put("CollaborationLink", "CollaborationLink");
        canonicalNames.put("CollaborationMessageFrom", "CollaborationMessageFrom");
        canonicalNames.put("CollaborationMessageTo", "CollaborationMessageTo");
        // Traced round trip: "CollaborationActor" gives "Actor", and getElementTypes("Actor")
        // gives {"CollaborationActor", "ObjectActor", "Actor"}.
        canonicalNames.put("CollaborationActor", "Actor");
        canonicalNames.put("Actor", "Actor");
        canonicalNames.put("Component", "Component");
        canonicalNames.put("ComponentInstance", "ComponentInstance");
        canonicalNames.put("Node", "Node");
        canonicalNames.put("ObjectActor", "ObjectActor");
        canonicalNames.put("SequenceMessage", "SequenceMessage");
        canonicalNames.put("SequenceSelfMessage", "SequenceSelfMessage");
        canonicalNames.put("SequenceDurationMessage", "SequenceDurationMessage");
        canonicalNames.put("SequenceCreateMessage", "SequenceCreateMessage");
        canonicalNames.put("SequenceConcurrent", "SequenceConcurrent");
        canonicalNames.put("SequenceRecursiveMessage", "SequenceRecursiveMessage");
        canonicalNames.put("SubmachineState", "SubmachineState");
        canonicalNames.put("CallState", "CallState");
        canonicalNames.put("StubState", "StubState");
        canonicalNames.put("ConcurrentState", "ConcurrentState");
        canonicalNames.put("JunctionPoint", "JunctionPoint");
        canonicalNames.put("DynamicPoint", "DynamicPoint");
        canonicalNames.put("HistoryState", "HistoryState");
        canonicalNames.put("SynchState", "SynchState");
        canonicalNames.put("UseCase", "UseCase");
        canonicalNames.put("Include", "Include");
        canonicalNames.put("Extend", "Extend");
        // The last entry, matching the final group of initElementTypes.
        canonicalNames.put("System", "System");
    }

    /**
     * Built on the first call; every later call returns that same instance.
     */
    public static ElementTypeRegistry getInstance()
    {
        // Only the first call finds null and constructs. Every later call skips construction and
        // returns the stored instance with its tables unchanged.
        if(instance == null)
            instance = new ElementTypeRegistry();
        // Never null here, because the branch above assigns it whenever it was null.
        return instance;
    }

    /**
     * Returns null for a null or unknown key. The stored array itself is returned, not a copy, so
     * writing into it changes what later callers see.
     */
    public String[] getElementTypes(String s)
    {
        // Starting from null makes a null argument return null without touching the table.
        String as[] = null;
        // A Hashtable rejects a null key with NullPointerException, hence the guard.
        if(s != null)
            as = (String[])elementTypes.get(s);
        // Hashtable.get also yields null for a missing key. Example: "Aggregation" is a member of
        // the "Association" group but not a group key, so it returns null here.
        return as;
    }

    /**
     * Returns null for null or unregistered names. Example: "Aggregation" gives "Association", but
     * a name not in the table gives null.
     */
    public String getCanonicalName(String s)
    {
        // Starting from null gives the same null result for a null argument as for an unknown
        // name.
        String canonicalName = null;
        // The guard is needed for the same reason as in getElementTypes, because Hashtable.get
        // throws NullPointerException for a null key.
        if(s != null)
            canonicalName = (String)canonicalNames.get(s);
        // A group name that is not also a member, such as "SwimLane", returns null here, so a
        // caller should not expect every group name to resolve to itself.
        return canonicalName;
    }

}
