/*
 * Fills a caller-supplied Hashtable with help lookup entries for activity diagrams. Each value is
 * a page path under Chapter1 or Chapter3, written with backslash separators. Three kinds of key
 * are written: element identifiers prefixed with "ActivityDiagram-", bare element names such as
 * "Transition", and the page paths themselves mapped to themselves, so a lookup by page path also
 * resolves. getInstance hands out one eagerly created instance, and registerTopics is the only
 * operation it performs. The object keeps no data between calls, so the table passed in holds
 * every result.
 */
package app.ui;

import java.util.Hashtable;

/**
 * Apart from the shared instance the class has no state: registerTopics reads and writes only the
 * table it is given, so one object can serve any number of tables.
 */
class ActivityHelpTopicMap implements HelpRegistrant, ActivityConstants, HelpTopicIndex {

    /**
     * Created during class initialization, which the JVM runs once under its own lock, so
     * getInstance never returns null and needs no synchronization of its own.
     */
    private static ActivityHelpTopicMap instance = new ActivityHelpTopicMap();

    /**
     * Private so the object in the static field is the only instance; nothing is set up because
     * the class holds no per-object data.
     */
    private ActivityHelpTopicMap() {
    }

    /**
     * Returns the object built by the static initializer, the same one on every call; no instance
     * is created lazily here.
     */
    public static ActivityHelpTopicMap getInstance() {
        return instance;
    }

    /**
     * Each put replaces any value the table already had for that key, so calling this twice gives
     * the same table. Any other registrant that writes the same bare keys, such as "Object" or
     * "Subsystem", wins or loses purely by call order. No key is written twice inside this method,
     * so statement order does not change the result. The table must be non-null. Hashtable rejects
     * null keys and values; none are passed here. "ActivityDiagram-NOTE" and
     * "ActivityDiagram-Anchor" point at the Chapter1 introduction, and the bare
     * "Synchronizationbar" key points at the horizontal synchronization page.
     */
    public void registerTopics(Hashtable topicMap) {
 
        //Activity Diagram
            //Activity Diagram Module 
                topicMap.put("ActivityDiagram-NOTE", "Chapter1\\Chapter_1_Introduction.htm");

                    //Diagram Anchor  
                        topicMap.put("ActivityDiagram-Anchor", "Chapter1\\Chapter_1_Introduction.htm");

                    //Diagram Subsystem
                        topicMap.put("ActivityDiagram-Subsystem", "Chapter3\\Subsystem.htm");

                         //Action State
                              topicMap.put("ActivityDiagram-ActionState", "Chapter3\\ActionState.htm");

                         //Sub-Activity State
                              topicMap.put("ActivityDiagram-SubActivity", "Chapter3\\Sub-ActivityState.htm");

                         //Initial Point
                              topicMap.put("ActivityDiagram-InitialState", "Chapter3\\InitialState.htm");

                         //Final State
                              topicMap.put("ActivityDiagram-FinalState", "Chapter3\\FinalState.htm");

                         //Transition
                              topicMap.put("ActivityDiagram-Transition", "Chapter3\\Transition.htm");

                         //Horizontal Synchronization Bar
                              topicMap.put("ActivityDiagram-HorizontalSynchronizationbar", "Chapter3\\Horizontal_Synchronization.htm");

                         //Vertical Synchronization Bar
                              topicMap.put("ActivityDiagram-VerticalSynchronizationbar", "Chapter3\\Vertical_Synchronization.htm");

                         //DECISION POINT
                              topicMap.put("ActivityDiagram-DecisionPoint", "Chapter3\\Decision_Point.htm");

                         //Signal Receipt
                              topicMap.put("ActivityDiagram-SignalReceipt", "Chapter3\\Signal_Receipt.htm");

                         //Signal Sending
                              topicMap.put("ActivityDiagram-SignalSending", "Chapter3\\Signal_Sending.htm");

                         //Object
                              topicMap.put("ActivityDiagram-ActivityObject", "Chapter3\\Object.htm");

                         //Object Flow
                              topicMap.put("ActivityDiagram-ObjectFlow", "Chapter3\\Object_Flow.htm");

                         //Swim Lane
                              topicMap.put("ActivityDiagram-ActivitySwimLane", "Chapter3\\Swimlane.htm");

                //Basic Element
                     //Subsystem
                           topicMap.put("Subsystem", "Chapter3\\Subsystem.htm");

                     //Action State
                           topicMap.put("ActionState", "Chapter3\\ActionState.htm");

                     //Sub-Activity State
                           topicMap.put("SubActivity", "Chapter3\\Sub-ActivityState.htm");

                     //Initial Point
                           topicMap.put("InitialState", "Chapter3\\InitialState.htm");

                     //Final State
                           topicMap.put("FinalState", "Chapter3\\FinalState.htm");

                     //Transition
                           topicMap.put("Transition", "Chapter3\\Transition.htm");

                     //Sync Bar
                           topicMap.put("Synchronizationbar", "Chapter3\\Horizontal_Synchronization.htm");

                     //Decision Point
                           topicMap.put("DecisionPoint", "Chapter3\\Decision_Point.htm");

                     //Signal Receipt
                           topicMap.put("SignalReceipt", "Chapter3\\Signal_Receipt.htm");

                     //Signal Sending
                           topicMap.put("SignalSending", "Chapter3\\Signal_Sending.htm");

                     //Object
                           topicMap.put("Object", "Chapter3\\Object.htm");

                     //Object Flow
                           topicMap.put("ObjectFlow", "Chapter3\\Object_Flow.htm");

                     //Swim Lane
                           topicMap.put("SwimLane", "Chapter3\\Swimlane.htm");

        // Top-level diagram key. Every Chapter3 page that appears as a value anywhere in this
        // method, this chapter page included, also gets an identity entry in the rest of the
        // method; the Chapter1 introduction page gets none. The parameter is a raw Hashtable, so
        // any key and value types would compile, but only String pairs are stored.
        topicMap.put("ActivityDiagram", "Chapter3\\Chapter_3_Working_with_Activity_Diagrams.htm");
        // Identity entries like this one let a caller that already holds a page path pass it as
        // the key and get the same path back, instead of a miss.
        topicMap.put("Chapter3\\Chapter_3_Working_with_Activity_Diagrams.htm",
                "Chapter3\\Chapter_3_Working_with_Activity_Diagrams.htm");

        //Creating Graphs
        topicMap.put("Chapter3\\Creating_Activity_Diagrams.htm", "Chapter3\\Creating_Activity_Diagrams.htm");

        //Editing
        topicMap.put("Chapter3\\Editing_Activity_Diagrams.htm", "Chapter3\\Editing_Activity_Diagrams.htm");

        //Add Constraints
        topicMap.put("Chapter3\\Constraint.htm", "Chapter3\\Constraint.htm");

        //Basic Element
            //Subsystem
                topicMap.put("Chapter3\\Subsystem.htm", "Chapter3\\Subsystem.htm");

            //Action State
                //Action State
                topicMap.put("Chapter3\\ActionState.htm", "Chapter3\\ActionState.htm");
                //Action State Resource Centric
                topicMap.put("Chapter3\\ActionState_Resource_Centric_Interface.htm",
                        "Chapter3\\ActionState_Resource_Centric_Interface.htm");
                //Setting Multiplicity 
                topicMap.put("Chapter3\\Setting_Multiplicity.htm", "Chapter3\\Setting_Multiplicity.htm");
                //Setting Dynamic
                topicMap.put("Chapter3\\Setting_Dynamic.htm", "Chapter3\\Setting_Dynamic.htm");

            //Sub-Activity State
                //Sub-Activity State
                topicMap.put("Chapter3\\Sub-ActivityState.htm", "Chapter3\\Sub-ActivityState.htm");
                //Sub-Activity State Resource Centric
                topicMap.put("Chapter3\\Sub-ActivityState_Resource_Centric_Interface.htm",
                        "Chapter3\\Sub-ActivityState_Resource_Centric_Interface.htm");
                //Setting Multiplicity 
                topicMap.put("Chapter3\\Setting_Multiplicity1.htm", "Chapter3\\Setting_Multiplicity1.htm");
                //Setting Dynamic
                topicMap.put("Chapter3\\Setting_Dynamic1.htm", "Chapter3\\Setting_Dynamic1.htm");
            
            //Initial Point
                //Initial Point
                topicMap.put("Chapter3\\InitialState.htm", "Chapter3\\InitialState.htm");
                //Initial Point Resource Centric
                topicMap.put("Chapter3\\InitialState_Resource_Centric_Interface.htm",
                        "Chapter3\\InitialState_Resource_Centric_Interface.htm");

            //Final State
                //Final State
                topicMap.put("Chapter3\\FinalState.htm", "Chapter3\\FinalState.htm");
                //Final State Resource Centric
                topicMap.put("Chapter3\\FinalState_Resource_Centric_Interface.htm",
                        "Chapter3\\FinalState_Resource_Centric_Interface.htm");

            //Transition
                //Transition
                topicMap.put("Chapter3\\Transition.htm", "Chapter3\\Transition.htm");

            //Horizontal Synchronizaion
                //Horizontal Synchronizaion
                topicMap.put("Chapter3\\Horizontal_Synchronization.htm", "Chapter3\\Horizontal_Synchronization.htm");
                //Horizontal Synchronizaion Resource Centric
                topicMap.put("Chapter3\\Horizontal_Synchronization_Resource_Centric_Interface.htm",
                        "Chapter3\\Horizontal_Synchronization_Resource_Centric_Interface.htm");

            //Vertical Synchronizaion
                //Vertical Synchronizaion
                topicMap.put("Chapter3\\Vertical_Synchronization.htm", "Chapter3\\Vertical_Synchronization.htm");
                //Vertical Synchronizaion Resource Centric
                topicMap.put("Chapter3\\Vertical_Synchronization_Resource_Centric_Interface.htm",
                        "Chapter3\\Vertical_Synchronization_Resource_Centric_Interface.htm");

            //Decision Point
                //Decision Point Resource Centric
                topicMap.put("Chapter3\\Decision_Point_Resource_Centric_Interface.htm",
                        "Chapter3\\Decision_Point_Resource_Centric_Interface.htm");

            //Signal Receipt
                //Signal Receipt
                topicMap.put("Chapter3\\Signal_Receipt.htm", "Chapter3\\Signal_Receipt.htm");
                //Signal Receipt Resource Centric
                topicMap.put("Chapter3\\Signal_Receipt_Resource_Centric_Interface.htm",
                        "Chapter3\\Signal_Receipt_Resource_Centric_Interface.htm");

            //Signal Sending
                //Signal Sending
                topicMap.put("Chapter3\\Signal_Sending.htm", "Chapter3\\Signal_Sending.htm");
                //Signal Sending Resource Centric
                topicMap.put("Chapter3\\Signal_Sending_Resource_Centric_Interface.htm",
                        "Chapter3\\Signal_Sending_Resource_Centric_Interface.htm");

            //Object
                //Object
                topicMap.put("Chapter3\\Object.htm", "Chapter3\\Object.htm");
                //Object Resource Centric
                topicMap.put("Chapter3\\Object_Resource_Centric_Interface.htm",
                        "Chapter3\\Object_Resource_Centric_Interface.htm");
                //Setting Base Classifier
                topicMap.put("Chapter3\\Setting_Base_Classifier.htm", "Chapter3\\Setting_Base_Classifier.htm");

            //Setting Sync State
                topicMap.put("Chapter3\\SettingSynchState.htm", "Chapter3\\SettingSynchState.htm");

            //Object Flow
                topicMap.put("Chapter3\\Object_Flow.htm", "Chapter3\\Object_Flow.htm");

            //Swim Lane
                topicMap.put("Chapter3\\Swimlane.htm", "Chapter3\\Swimlane.htm");

        //Basic Elements
        topicMap.put("Chapter3\\Basic_Elements.htm", "Chapter3\\Basic_Elements.htm");

        //Decision Point
        topicMap.put("Chapter3\\Decision_Point.htm", "Chapter3\\Decision_Point.htm");
    }


}
