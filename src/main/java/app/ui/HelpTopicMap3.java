/*
 * Keeps one shared instance that loads help-topic lookups into a caller-supplied Hashtable, each
 * key mapping to a relative page path. fillTopics writes three groups of entries: sequence-diagram
 * keys with a "SequenceDiagram-" prefix, the same element names without the prefix, and page paths
 * that map to themselves. A caller can therefore resolve a key with or without the diagram prefix,
 * or a page path, through one table. The class holds no state of its own beyond the instance, so
 * the table passed in holds every result.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Singleton class maintaining a map of strings to help nodes. Key is the option input plus the diagram type. Value is
 * the help topic location.
 */
class HelpTopicMap3 implements DiagramConstants2, SequenceDiagramNames, HelpTopicIndex {
    /**
     * The only instance.
     */
    private static HelpTopicMap3 INSTANCE = new HelpTopicMap3();


    /**
     * Constructor
     */
    private HelpTopicMap3() {
        // Private so getInstance is the only way to reach the object; the eagerly created INSTANCE
        // field is built once, when the class is loaded.
        super();
    } // end of HelpTopicMap3()

    
    /* (non-Javadoc)
     * @see app.ui.HelpTopicIndex#fillTopics(java.util.Hashtable) */
    public void fillTopics(Hashtable topics)
    {
        // Diagram-qualified keys come first; each is "SequenceDiagram-" plus an element name, and
        // both the note and anchor keys point at the same introduction page. Each "\\" in these
        // literals is one backslash in the stored path. Hashtable.put replaces any existing value,
        // so calling fillTopics twice on one table leaves the same contents, and a later put with
        // an equal key in this method would win over an earlier one.
        topics.put("SequenceDiagram-NOTE", "Chapter1\\Chapter_1_Introduction.htm");
        topics.put("SequenceDiagram-Anchor", "Chapter1\\Chapter_1_Introduction.htm");

        topics.put("SequenceDiagram-Constraint", "Chapter2\\Constraint.htm");
        topics.put("SequenceDiagram-Subsystem", "Chapter2\\Subsystem.htm");
        topics.put("SequenceDiagram-ObjectActor", "Chapter2\\Actor.htm");
        topics.put("SequenceDiagram-SequenceObject", "Chapter2\\Object_ClassifierRole.htm");
        topics.put("SequenceDiagram-SequenceMessage", "Chapter2\\Message.htm");
        topics.put("SequenceDiagram-SequenceDurationMessage", "Chapter2\\Duration_Message.htm");
        topics.put("SequenceDiagram-SequenceSelfMessage", "Chapter2\\Self_Message.htm");
        topics.put("SequenceDiagram-SequenceCreateMessage", "Chapter2\\Create_Message.htm");
        topics.put("SequenceDiagram-SequenceRecursiveMessage", "Chapter2\\Recursive_Message.htm");
        topics.put("SequenceDiagram-SequenceConcurrent", "Chapter2\\Concurrent.htm");

        // Unqualified keys reuse the same targets as the prefixed group above, so
        // "SequenceMessage" and "SequenceDiagram-SequenceMessage" both resolve to the message
        // page. "Action" is the bare key that resolves to the actor page.
        topics.put("Constraint", "Chapter2\\Constraint.htm");
        topics.put("Subsystem", "Chapter2\\Subsystem.htm");
        topics.put("Action", "Chapter2\\Actor.htm");
        topics.put("Object", "Chapter2\\Object_ClassifierRole.htm");
        topics.put("SequenceMessage", "Chapter2\\Message.htm");
        topics.put("SequenceDurationMessage", "Chapter2\\Duration_Message.htm");
        topics.put("SequenceSelfMessage", "Chapter2\\Self_Message.htm");
        topics.put("SequenceCreateMessage", "Chapter2\\Create_Message.htm");
        topics.put("SequenceRecursiveMessage", "Chapter2\\Recursive_Message.htm");
        topics.put("SequenceConcurrent", "Chapter2\\Concurrent.htm");
        topics.put("SequenceDiagram", "Chapter2\\Chapter_2_Working_with_Sequence_Diagrams.htm");

        // Identity entries: each page path is its own key, so a lookup with a value already
        // returned by this table, or with a page path given directly, still resolves to that same
        // page.
        topics.put("Chapter2\\Chapter_2_Working_with_Sequence_Diagrams.htm",
                   "Chapter2\\Chapter_2_Working_with_Sequence_Diagrams.htm");
        topics.put("Chapter2\\Creating_Sequence_Diagrams.htm", "Chapter2\\Creating_Sequence_Diagrams.htm");
        topics.put("Chapter2\\Editing_Sequence_Diagrams.htm", "Chapter2\\Editing_Sequence_Diagrams.htm");
        topics.put("Chapter2\\Subsystem_Resource_Centric_Interface.htm",
                   "Chapter2\\Subsystem_Resource_Centric_Interface.htm");
        topics.put("Chapter2\\Object_Resource_Centric_Interface.htm",
                   "Chapter2\\Object_Resource_Centric_Interface.htm");
        topics.put("Chapter2\\Setting_Base_Classifier.htm", "Chapter2\\Setting_Base_Classifier.htm");
        topics.put("Chapter2\\Setting_Multiplicity.htm", "Chapter2\\Setting_Multiplicity.htm");
        topics.put("Chapter2\\Setting_Active.htm", "Chapter2\\Setting_Active.htm");
        topics.put("Chapter2\\Setting_Show_Destruction.htm", "Chapter2\\Setting_Show_Destruction.htm");
        topics.put("Chapter2\\Actor_Resource_Centric_Interface.htm",
                   "Chapter2\\Actor_Resource_Centric_Interface.htm");
        topics.put("Chapter2\\Constraint.htm", "Chapter2\\Constraint.htm");
        topics.put("Chapter2\\Message.htm", "Chapter2\\Message.htm");
        topics.put("Chapter2\\Duration_Message.htm", "Chapter2\\Duration_Message.htm");
        topics.put("Chapter2\\Create_Message.htm", "Chapter2\\Create_Message.htm");
        topics.put("Chapter2\\Self_Message.htm", "Chapter2\\Self_Message.htm");
        topics.put("Chapter2\\Concurrent.htm", "Chapter2\\Concurrent.htm");
        topics.put("Chapter2\\Setting_Message_type.htm", "Chapter2\\Setting_Message_type.htm");
        topics.put("Chapter2\\Setting_Asynchronous.htm", "Chapter2\\Setting_Asynchronous.htm");
        topics.put("Chapter2\\Actor.htm", "Chapter2\\Actor.htm");
        topics.put("Chapter2\\Basic_Elements.htm", "Chapter2\\Basic_Elements.htm");
        topics.put("Chapter2\\Object_ClassifierRole.htm", "Chapter2\\Object_ClassifierRole.htm");
        topics.put("Chapter2\\Recursive_Message.htm", "Chapter2\\Recursive_Message.htm");
        topics.put("Chapter2\\Subsystem.htm", "Chapter2\\Subsystem.htm");
    } // end of fillTopics(Hashtable)

    /**
     * Retrieve the only instance of the singleton.
     * 
     * @return HelpTopicMap3
     */
    public static HelpTopicMap3 getInstance() {
        // Always the same object, so every caller fills topics through one instance.
        return HelpTopicMap3.INSTANCE;
    } // end of getInstance()

} // end of class HelpTopicMap3
