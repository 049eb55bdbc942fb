/*
 * Fills a help-topic table for state diagrams with page paths under a Chapter1 or Chapter6 folder.
 * Keys come in three forms: element kinds with a diagram prefix ("StateDiagram-State"), bare
 * element kinds ("State"), and page paths that map to themselves. One instance is created eagerly
 * and shared through getInstance. populateHelpTopics only puts entries into the caller's
 * Hashtable, and it replaces any value already stored under the same key.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Maps state diagram features to help topic pages.
 */
public class StateDiagramHelpMap implements HelpRegistrant, StateNames, HelpTopicIndex {
    /**
     * Created when the class loads; the private constructor below means this is the only instance.
     */
    private static StateDiagramHelpMap INSTANCE = new StateDiagramHelpMap();
    private StateDiagramHelpMap()
    {
    }
    public static StateDiagramHelpMap getInstance()
    {
        return INSTANCE;
    }
    /**
     * The keys are exact, case-sensitive strings. The doubled backslash in each literal is one
     * backslash at run time, so a value reads like Chapter6\State.htm.
     */
    public void populateHelpTopics(Hashtable map) {
        // The note and anchor kinds have no page of their own and share the introduction page.
        map.put("StateDiagram-NOTE", "Chapter1\\Chapter_1_Introduction.htm");
        map.put("StateDiagram-Anchor", "Chapter1\\Chapter_1_Introduction.htm");
        map.put("StateDiagram-Subsystem", "Chapter6\\Subsystem.htm");
        map.put("StateDiagram-State", "Chapter6\\State.htm");
        map.put("StateDiagram-InitialState", "Chapter6\\InitialState.htm");
        map.put("StateDiagram-FinalState", "Chapter6\\FinalState.htm");
        map.put("StateDiagram-JunctionPoint", "Chapter6\\Junction_Point.htm");
        map.put("StateDiagram-DynamicPoint", "Chapter6\\Dynamic_Choice_Point.htm");
        map.put("StateDiagram-HistoryState", "Chapter6\\HistoryState.htm");
        map.put("StateDiagram-Transition", "Chapter6\\Transition.htm");
        map.put("StateDiagram-SynchState", "Chapter6\\SynchState.htm");
        // The vertical and horizontal bars each get their own page under the prefixed keys.
        map.put("StateDiagram-VerticalSynchronizationbar", "Chapter6\\Vertical_Synchronization.htm");
        map.put("StateDiagram-HorizontalSynchronizationbar", "Chapter6\\Horizontal_Synchronization.htm");
        map.put("StateDiagram-StubState", "Chapter6\\StubState.htm");
        map.put("StateDiagram-ConcurrentState", "Chapter6\\ConcurrentState.htm");
        map.put("StateDiagram-SubmachineState", "Chapter6\\SubmachineState.htm");
        map.put("StateDiagram-CallState", "Chapter6\\CallState.htm");
        map.put("StateDiagram-ActionState", "Chapter6\\ActionState.htm");
        // The bare keys repeat the prefixed element mappings. They have no NOTE or Anchor entry,
        // and they have one Synchronizationbar key in place of the two bar keys.
        map.put("Subsystem", "Chapter6\\Subsystem.htm");
        map.put("State", "Chapter6\\State.htm");
        map.put("InitialState", "Chapter6\\InitialState.htm");
        map.put("FinalState", "Chapter6\\FinalState.htm");
        map.put("JunctionPoint", "Chapter6\\Junction_Point.htm");
        map.put("DynamicPoint", "Chapter6\\Dynamic_Choice_Point.htm");
        map.put("HistoryState", "Chapter6\\HistoryState.htm");
        map.put("Transition", "Chapter6\\Transition.htm");
        map.put("SynchState", "Chapter6\\SynchState.htm");
        // The single bare bar key resolves to the vertical page.
        map.put("Synchronizationbar", "Chapter6\\Vertical_Synchronization.htm");
        map.put("StubState", "Chapter6\\StubState.htm");
        map.put("ConcurrentState", "Chapter6\\ConcurrentState.htm");
        map.put("SubmachineState", "Chapter6\\SubmachineState.htm");
        map.put("CallState", "Chapter6\\CallState.htm");
        map.put("ActionState", "Chapter6\\ActionState.htm");
        // The diagram kind as a whole maps to the chapter's overview page.
        map.put("StateDiagram", "Chapter6\\Chapter_6_Working_with_State_Diagrams.htm");
 
        // the next group maps each help page to itself
        map.put("Chapter6\\Chapter_6_Working_with_State_Diagrams.htm", "Chapter6\\Chapter_6_Working_with_State_Diagrams.htm");
        // These pages are reached only through their own paths; no element key in this method
        // points to them.
        map.put("Chapter6\\Creating_State_Diagrams.htm", "Chapter6\\Creating_State_Diagrams.htm");
        map.put("Chapter6\\Editing_State_Diagrams.htm", "Chapter6\\Editing_State_Diagrams.htm");
        map.put("Chapter6\\Constraint.htm", "Chapter6\\Constraint.htm");
 
        // Every value used by the element keys above also appears here as a key, so a page path
        // that is looked up again resolves to itself.
        map.put("Chapter6\\Subsystem.htm", "Chapter6\\Subsystem.htm");
        map.put("Chapter6\\State.htm", "Chapter6\\State.htm");
        // Pages ending in _Resource_Centric_Interface are reachable only by their own path.
        map.put("Chapter6\\State_Resource_Centric_Interface.htm", "Chapter6\\State_Resource_Centric_Interface.htm");
        map.put("Chapter6\\Setting_Action_Compartment_Visible_(add_defn).htm", "Chapter6\\Setting_Action_Compartment_Visible_(add_defn).htm");
        map.put("Chapter6\\ConcurrentState.htm", "Chapter6\\ConcurrentState.htm");
        map.put("Chapter6\\ConcurrentState_Resource_Centric_Interface.htm", "Chapter6\\ConcurrentState_Resource_Centric_Interface.htm");
        map.put("Chapter6\\SubmachineState.htm", "Chapter6\\SubmachineState.htm");
        map.put("Chapter6\\SubmachineState_Resource_Centric_Interface.htm", "Chapter6\\SubmachineState_Resource_Centric_Interface.htm");
        map.put("Chapter6\\CallState.htm", "Chapter6\\CallState.htm");
        map.put("Chapter6\\CallState_Resource_Centric_Interface.htm", "Chapter6\\CallState_Resource_Centric_Interface.htm");
        // Setting_Multiplicity and Setting_Multiplicity1 are separate pages with separate keys.
        map.put("Chapter6\\Setting_Multiplicity.htm", "Chapter6\\Setting_Multiplicity.htm");
        map.put("Chapter6\\ActionState.htm", "Chapter6\\ActionState.htm");
        map.put("Chapter6\\ActionState_Resource_Centric_Interface.htm", "Chapter6\\ActionState_Resource_Centric_Interface.htm");
        map.put("Chapter6\\Setting_Multiplicity1.htm", "Chapter6\\Setting_Multiplicity1.htm");
        map.put("Chapter6\\Setting_Dynamic.htm", "Chapter6\\Setting_Dynamic.htm");
        map.put("Chapter6\\InitialState.htm", "Chapter6\\InitialState.htm");
        map.put("Chapter6\\InitialState_Resource_Centric_Interface.htm", "Chapter6\\InitialState_Resource_Centric_Interface.htm");
        map.put("Chapter6\\Junction_Point.htm", "Chapter6\\Junction_Point.htm");
        map.put("Chapter6\\Junction_Point_Resource_Centric_Interface.htm", "Chapter6\\Junction_Point_Resource_Centric_Interface.htm");
        map.put("Chapter6\\Dynamic_Choice_Point.htm", "Chapter6\\Dynamic_Choice_Point.htm");
        map.put("Chapter6\\Dynamic_Choice_Point_Resource_Centric_Interface.htm", "Chapter6\\Dynamic_Choice_Point_Resource_Centric_Interface.htm");
        map.put("Chapter6\\FinalState.htm", "Chapter6\\FinalState.htm");
        map.put("Chapter6\\HistoryState.htm", "Chapter6\\HistoryState.htm");
        map.put("Chapter6\\HistoryState_Resource_Centric_Interface.htm", "Chapter6\\HistoryState_Resource_Centric_Interface.htm");
        // Setting pages such as this one and Setting_Bound have no element key; only the path
        // itself finds them.
        map.put("Chapter6\\Setting_Pseudo_Kind.htm", "Chapter6\\Setting_Pseudo_Kind.htm");
        map.put("Chapter6\\SynchState.htm", "Chapter6\\SynchState.htm");
        map.put("Chapter6\\SynchState_Resource_Centric_Interface.htm", "Chapter6\\SynchState_Resource_Centric_Interface.htm");
        map.put("Chapter6\\Setting_Bound.htm", "Chapter6\\Setting_Bound.htm");
        map.put("Chapter6\\Vertical_Synchronization.htm", "Chapter6\\Vertical_Synchronization.htm");
        map.put("Chapter6\\Vertical_Synchronization_Resource_Centric_Interface.htm", "Chapter6\\Vertical_Synchronization_Resource_Centric_Interface.htm");
        map.put("Chapter6\\Horizontal_Synchronization.htm", "Chapter6\\Horizontal_Synchronization.htm");
        map.put("Chapter6\\Horizontal_Synchronization_Resource_Centric_Interface.htm", "Chapter6\\Horizontal_Synchronization_Resource_Centric_Interface.htm");
        map.put("Chapter6\\StubState.htm", "Chapter6\\StubState.htm");
        map.put("Chapter6\\StubState_Resource_Centric_Interface.htm", "Chapter6\\StubState_Resource_Centric_Interface.htm");
        // The Transition page also backs both Transition element keys above.
        map.put("Chapter6\\Transition.htm", "Chapter6\\Transition.htm");
    }
}
