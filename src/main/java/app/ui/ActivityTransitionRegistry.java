/*
 * Registers one ItemInfo in a caller-supplied NamedRegistry2 for each connector that may be drawn
 * from an activity diagram element kind to a target kind. addAllTransitions takes a loader from
 * ResourceLoader.getInstance once and runs 184 helper calls in a fixed order. Each helper builds a
 * fresh item, loads its icon through the loader it is given, fills in its strings and the selected
 * flag it receives, and adds the item under its own name. Helpers whose name starts with addSelf
 * build a DefaultSetup and every other helper builds a ToolboxEntry. The class declares no fields,
 * so the only shared state is the registry, and its final contents depend on the call order and on
 * how it treats repeated keys.
 */
package app.ui;

/**
 * Builds the connector entries for activity diagram elements. Each helper fills one ItemInfo the
 * same way. The name is "ActivityDiagram" plus the source element kind and is also the registry
 * key. The id is the connector kind. The label is the target element kind. The description reads
 * "Connector -> Target", and the icon comes from a resource path. Because entries are matched
 * through these plain strings, a helper that differs from its siblings only in one string changes
 * which source, connector or target it stands for.
 */
public class ActivityTransitionRegistry implements ElementKinds, DiagramIcons {


/**
 * addAllTransitions runs this helper as call 15 of 184. It is the last call of the action state
 * group and the first call that is passed true, so it is the first entry registered with selected
 * set. The next true call is the state self connector at call 30.
 */
public static void addSelfTransitionToActionStateInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a DefaultSetup, not a ToolboxEntry. Apart from the item type, description and
// icon, this entry has the same name, id and label as the plain Transition -> Action State entry
// keyed by the action state. Code that tells the two apart has to look at the item's type.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Action State");
// If the loader argument is null, this line throws before anything reaches the registry. A null
// registry only fails at addEntry, after the item is fully built.
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_action_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
// On a self connector the label always equals the source kind named in the key, here ActionState
// under "ActivityDiagramActionState".
item.setLabel("ActionState");
item.setSelected(selected);
// The key is the item's name, which is the source kind, not the connector or target. Every entry
// whose source is an action state goes in under "ActivityDiagramActionState". How the registry
// handles a repeated key decides whether those entries sit side by side.
registry.addEntry(item.getName(), item);
}


/**
 * addAllTransitions runs this as call 31, the first of the call state group, and passes false.
 * Calls 31 to 45 all use the key ActivityDiagramCallState, so the key receives 15 entries. That
 * matches each of the other five state kinds.
 */
public static void addObjectFlowToObjectInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// Object flows use the same ToolboxEntry type as transitions. Only the id "ObjectFlow" tells the
// connector kind apart.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("ObjectFlow");
// The object target is labelled "ActivityObject", the same suffix used as the source kind when the
// object itself is the source. The icon file name says object_flow_state instead, so the label and
// not the file name is the string that matches element kinds.
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 147, the sixth of the signal receipt group, passed false. Every subactivity target in the
 * class uses the label SubActivity, whether the connector is a transition or an object flow and
 * whatever the source is.
 */
public static void addTransitionToSubActivityStateInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
// The description says "Subactivity" while the label says "SubActivity". Only the label follows
// the casing of the source key "ActivityDiagramSubActivity".
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 92, the second of the initial state group, right after the action state target at call 91.
 * The initial group lists its six state targets in the same relative order as the state groups,
 * but it has no object flow in front of them.
 */
public static void addTransitionToStateInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 117, the first of the vertical bar group. Like the horizontal bar group, this group opens
 * with a transition rather than the object flow, which comes eleventh at call 127.
 */
public static void addTransitionToActionStateInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
// "Synchronizationbar" has a lowercase "bar" in the key and in labels, unlike the method names.
// The string has to keep this exact spelling for the key to line up with the other entries for the
// same source.
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 179, the twelfth of the activity object group, passed false. Of the fifteen entries that
 * addAllTransitions puts under ActivityDiagramActivityObject, this anchor is the one whose id is
 * not ObjectFlow.
 */
public static void addAnchorToNoteInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramActivityObject");
// "Anchor" is the connector id shared by all anchor to note entries keyed by the activity object.
item.setId("Anchor");
// The note target is labelled in upper case "NOTE", unlike every other label. Anchor entries share
// this label and the anchor_with_note icon whatever their source is.
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 90, the last call of the six state groups, and the sixth call passed true. The plain
 * subactivity-to-subactivity transition at call 82 shares this key. The DefaultSetup type, the
 * Self description and the self_transition_for icon set this entry apart from it.
 */
public static void addSelfTransitionToSubActivityStateInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is the SubActivity self connector. Its label "SubActivity" matches the key suffix,
// following the rule that a self connector's label equals its source kind.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_sub_activity_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 43, the thirteenth of the call state group. It is the last transition in that group before
 * the anchor at call 44 and the self connector at call 45. The label keeps the lowercase bar so it
 * matches the vertical bar key.
 */
public static void addTransitionToVerticalSynchronizationBarInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
// The target label uses the same lowercase "bar" spelling as the source keys for the vertical bar.
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 107, the third of the horizontal bar group, passed false. None of the twelve entries that
 * addAllTransitions adds under the horizontal bar key has a bar label, because that group has no
 * transition to either bar.
 */
public static void addTransitionToCallStateInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds the vertical bar self connector as a DefaultSetup with a self_transition_for icon. Its
 * key, ActivityDiagramVerticalSynchronizationbar, is the one the vertical bar entries added at
 * calls 117 to 128 use. The selected flag is taken from the caller unchanged.
 */
public static void addSelfTransitionToVerticalSynchronizationBarInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on the vertical bar. The label repeats the bar's lowercase "bar"
// spelling so it equals the source kind.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 91 of 184, the first call after the six state groups, and the start of the initial state
 * group. The initial group puts its object flow last, at call 103, instead of first as the state
 * groups do.
 */
public static void addTransitionToActionStateInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 27, the twelfth of the state group. The label HorizontalSynchronizationbar is the same
 * string that follows ActivityDiagram in the key the horizontal bar group uses from call 105. That
 * pairs this target with those entries.
 */
public static void addTransitionToHorizontalSynchronizationBarInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 70, the tenth of the submachine state group, passed false. Swapping source and target gives
 * addTransitionToSubmachineStateInSignalSending at call 159, which differs only in the key, label,
 * description and icon.
 */
public static void addTransitionToSignalSendingInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 120, the fourth of the vertical bar group. It uses the same icon, id and label as every
 * other plain transition to a concurrent state, so only the key records that the source is the
 * vertical bar.
 */
public static void addTransitionToConcurrentStateInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 35, the fifth of the call state group, passed false. The concurrent state has its own
 * self_transition_for icon for its self connector, but this entry from a call state uses the
 * shared transition_to_concurrent_state icon.
 */
public static void addTransitionToConcurrentStateInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 127, the eleventh of the vertical bar group. The object flow comes near the end here, just
 * before the anchor, whereas in each state group the object flow is the first call.
 */
public static void addObjectFlowToObjectInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 159, the fifth of the signal sending group, passed false. Its mirror, from the submachine
 * state to signal sending, is call 70. The two share the Transition id and the transition_to icon
 * pattern.
 */
public static void addTransitionToSubmachineStateInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}

// Registers the activity diagram connector entries; the self connectors and a few others start selected.
public static void addAllTransitions(NamedRegistry2 registry){

// The loader is fetched once and passed to every helper, so all icons in one run come from the
// same loader instance.
ResourceLoader nativeview = ResourceLoader.getInstance();
// Each of the six state kinds gets the same 15 entries in the same order. The order is object flow
// to object, transitions to the twelve element kinds, anchor to note, and last the self
// transition, which is the one passed true.
addObjectFlowToObjectInActionState(registry, nativeview, false);
// Call 2. Calls 1 to 15 all fill the ActivityDiagramActionState key. The next five state groups
// repeat the same relative order of helpers, so each self transition lands on a multiple of 15:
// 15, 30, 45, 60, 75 and 90.
addTransitionToActionStateInActionState(registry, nativeview, false);
addTransitionToStateInActionState(registry, nativeview, false);
addTransitionToCallStateInActionState(registry, nativeview, false);
addTransitionToConcurrentStateInActionState(registry, nativeview, false);
addTransitionToSubmachineStateInActionState(registry, nativeview, false);
addTransitionToSubActivityStateInActionState(registry, nativeview, false);
// The decision point target comes eighth in every state group, right after subactivity. In the
// decision point, signal receipt and signal sending groups further down, it sits in different
// positions.
addTransitionToDecisionPointInActionState(registry, nativeview, false);
addTransitionToSignalReceiptInActionState(registry, nativeview, false);
addTransitionToSignalSendingInActionState(registry, nativeview, false);
addTransitionToFinalStateInActionState(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInActionState(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInActionState(registry, nativeview, false);
// The anchor is fourteenth in each state group, so it always sits directly before the self
// transition that closes the group.
addAnchorToNoteInActionState(registry, nativeview, false);
// Call 15 is the first call with true. After it, the action state key has received 15 entries, and
// exactly one of them was passed true.
addSelfTransitionToActionStateInActionState(registry, nativeview, true);
// Call 16 opens the state group at offset 15. Each call from 16 to 30 is the State-suffixed
// counterpart of the action state call 15 positions earlier. For example, call 18 mirrors call 3
// and call 30 mirrors call 15.
addObjectFlowToObjectInState(registry, nativeview, false);
addTransitionToActionStateInState(registry, nativeview, false);
addTransitionToStateInState(registry, nativeview, false);
addTransitionToCallStateInState(registry, nativeview, false);
addTransitionToConcurrentStateInState(registry, nativeview, false);
addTransitionToSubmachineStateInState(registry, nativeview, false);
addTransitionToSubActivityStateInState(registry, nativeview, false);
addTransitionToDecisionPointInState(registry, nativeview, false);
addTransitionToSignalReceiptInState(registry, nativeview, false);
addTransitionToSignalSendingInState(registry, nativeview, false);
addTransitionToFinalStateInState(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInState(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInState(registry, nativeview, false);
addAnchorToNoteInState(registry, nativeview, false);
// Call 30 is the second call passed true. Its key, id and label match the plain state-to-state
// transition at call 18.
addSelfTransitionToStateInState(registry, nativeview, true);
// Call 31 opens the call state group, which runs to 45. This group holds both
// addTransitionToCallStateInCallState at call 34 and the self connector at call 45, and both share
// one key, id and label.
addObjectFlowToObjectInCallState(registry, nativeview, false);
addTransitionToActionStateInCallState(registry, nativeview, false);
addTransitionToStateInCallState(registry, nativeview, false);
addTransitionToCallStateInCallState(registry, nativeview, false);
addTransitionToConcurrentStateInCallState(registry, nativeview, false);
addTransitionToSubmachineStateInCallState(registry, nativeview, false);
addTransitionToSubActivityStateInCallState(registry, nativeview, false);
addTransitionToDecisionPointInCallState(registry, nativeview, false);
addTransitionToSignalReceiptInCallState(registry, nativeview, false);
addTransitionToSignalSendingInCallState(registry, nativeview, false);
addTransitionToFinalStateInCallState(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInCallState(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInCallState(registry, nativeview, false);
addAnchorToNoteInCallState(registry, nativeview, false);
// Call 45 is the third call passed true.
addSelfTransitionToCallStateInCallState(registry, nativeview, true);
// Call 46 opens the concurrent state group, calls 46 to 60. The plain concurrent-to-concurrent
// transition is call 50 and the self connector is call 60.
addObjectFlowToObjectInConcurrentState(registry, nativeview, false);
addTransitionToActionStateInConcurrentState(registry, nativeview, false);
addTransitionToStateInConcurrentState(registry, nativeview, false);
addTransitionToCallStateInConcurrentState(registry, nativeview, false);
addTransitionToConcurrentStateInConcurrentState(registry, nativeview, false);
addTransitionToSubmachineStateInConcurrentState(registry, nativeview, false);
addTransitionToSubActivityStateInConcurrentState(registry, nativeview, false);
addTransitionToDecisionPointInConcurrentState(registry, nativeview, false);
addTransitionToSignalReceiptInConcurrentState(registry, nativeview, false);
addTransitionToSignalSendingInConcurrentState(registry, nativeview, false);
addTransitionToFinalStateInConcurrentState(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInConcurrentState(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInConcurrentState(registry, nativeview, false);
addAnchorToNoteInConcurrentState(registry, nativeview, false);
// Call 60 is the fourth call passed true.
addSelfTransitionToConcurrentStateInConcurrentState(registry, nativeview, true);
// Call 61 opens the submachine state group, calls 61 to 75. The plain submachine-to-submachine
// transition is call 66 and the self connector is call 75.
addObjectFlowToObjectInSubmachineState(registry, nativeview, false);
addTransitionToActionStateInSubmachineState(registry, nativeview, false);
addTransitionToStateInSubmachineState(registry, nativeview, false);
addTransitionToCallStateInSubmachineState(registry, nativeview, false);
addTransitionToConcurrentStateInSubmachineState(registry, nativeview, false);
addTransitionToSubmachineStateInSubmachineState(registry, nativeview, false);
addTransitionToSubActivityStateInSubmachineState(registry, nativeview, false);
addTransitionToDecisionPointInSubmachineState(registry, nativeview, false);
addTransitionToSignalReceiptInSubmachineState(registry, nativeview, false);
addTransitionToSignalSendingInSubmachineState(registry, nativeview, false);
addTransitionToFinalStateInSubmachineState(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInSubmachineState(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInSubmachineState(registry, nativeview, false);
addAnchorToNoteInSubmachineState(registry, nativeview, false);
// Call 75 is the fifth call passed true.
addSelfTransitionToSubmachineStateInSubmachineState(registry, nativeview, true);
// Call 76 opens the subactivity group, calls 76 to 90. This is the last of the six groups that
// share the 15-call layout.
addObjectFlowToObjectInSubActivity(registry, nativeview, false);
addTransitionToActionStateInSubActivity(registry, nativeview, false);
addTransitionToStateInSubActivity(registry, nativeview, false);
addTransitionToCallStateInSubActivity(registry, nativeview, false);
addTransitionToConcurrentStateInSubActivity(registry, nativeview, false);
addTransitionToSubmachineStateInSubActivity(registry, nativeview, false);
addTransitionToSubActivityStateInSubActivity(registry, nativeview, false);
addTransitionToDecisionPointInSubActivity(registry, nativeview, false);
addTransitionToSignalReceiptInSubActivity(registry, nativeview, false);
addTransitionToSignalSendingInSubActivity(registry, nativeview, false);
addTransitionToFinalStateInSubActivity(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInSubActivity(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInSubActivity(registry, nativeview, false);
addAnchorToNoteInSubActivity(registry, nativeview, false);
// Call 90 is the sixth call passed true. It ends the 90 calls that make up the six state groups.
addSelfTransitionToSubActivityStateInSubActivity(registry, nativeview, true);
// The initial state group has 13 entries and no self transition. Every entry in it is passed
// false.
addTransitionToActionStateInInitialState(registry, nativeview, false);
// Call 92. The initial group runs from call 91 to call 103. After its six state targets come both
// bars and then the two signal kinds. The anchor, decision point and object flow close the group
// in that order. Final state is the one target kind of the state groups that this group has no
// call for.
addTransitionToStateInInitialState(registry, nativeview, false);
addTransitionToCallStateInInitialState(registry, nativeview, false);
addTransitionToConcurrentStateInInitialState(registry, nativeview, false);
addTransitionToSubmachineStateInInitialState(registry, nativeview, false);
addTransitionToSubActivityStateInInitialState(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInInitialState(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInInitialState(registry, nativeview, false);
addTransitionToSignalReceiptInInitialState(registry, nativeview, false);
addTransitionToSignalSendingInInitialState(registry, nativeview, false);
addAnchorToNoteInInitialState(registry, nativeview, false);
addTransitionToDecisionPointInInitialState(registry, nativeview, false);
// Call 103 is the only object flow keyed by the initial state. It comes last in its group, after
// the anchor and the decision point.
addObjectFlowToObjectInInitialState(registry, nativeview, false);
// The final state gets only the anchor to note entry here. No entry in this method is keyed by the
// final state for any other connector.
addAnchorToNoteInFinalState(registry, nativeview, false);
// Each synchronization bar group has 12 entries, from transitions, one object flow and one anchor.
// No self transition is added for either bar in this method.
addTransitionToActionStateInHorizontalSynchronizationBar(registry, nativeview, false);
// Call 106. The horizontal bar group runs from call 105 to call 116. Final state is seventh here,
// at call 111, ahead of the decision point and the two signal kinds.
addTransitionToStateInHorizontalSynchronizationBar(registry, nativeview, false);
addTransitionToCallStateInHorizontalSynchronizationBar(registry, nativeview, false);
addTransitionToConcurrentStateInHorizontalSynchronizationBar(registry, nativeview, false);
addTransitionToSubmachineStateInHorizontalSynchronizationBar(registry, nativeview, false);
addTransitionToSubActivityStateInHorizontalSynchronizationBar(registry, nativeview, false);
addTransitionToFinalStateInHorizontalSynchronizationBar(registry, nativeview, false);
addTransitionToDecisionPointInHorizontalSynchronizationBar(registry, nativeview, false);
addTransitionToSignalReceiptInHorizontalSynchronizationBar(registry, nativeview, false);
addTransitionToSignalSendingInHorizontalSynchronizationBar(registry, nativeview, false);
addObjectFlowToObjectInHorizontalSynchronizationBar(registry, nativeview, false);
addAnchorToNoteInHorizontalSynchronizationBar(registry, nativeview, false);
// Call 117 opens the vertical bar group, which runs to call 128. Its order differs from the
// horizontal group: the decision point and both signal kinds come before final state, which is
// tenth at call 126.
addTransitionToActionStateInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToStateInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToCallStateInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToConcurrentStateInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToSubmachineStateInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToSubActivityStateInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToDecisionPointInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToSignalReceiptInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToSignalSendingInVerticalSynchronizationBar(registry, nativeview, false);
addTransitionToFinalStateInVerticalSynchronizationBar(registry, nativeview, false);
addObjectFlowToObjectInVerticalSynchronizationBar(registry, nativeview, false);
addAnchorToNoteInVerticalSynchronizationBar(registry, nativeview, false);
// The decision point, signal receipt and signal sending groups each have 13 entries with no self
// connector, so nothing keyed by these three kinds starts selected.
addTransitionToActionStateInDecisionPoint(registry, nativeview, false);
// Call 130. The decision point group runs from call 129 to call 141. It is the only group with a
// transition to both bars and to its own kind, the latter at call 138. It has no object flow call.
addTransitionToStateInDecisionPoint(registry, nativeview, false);
addTransitionToCallStateInDecisionPoint(registry, nativeview, false);
addTransitionToConcurrentStateInDecisionPoint(registry, nativeview, false);
addTransitionToSubmachineStateInDecisionPoint(registry, nativeview, false);
addTransitionToSubActivityStateInDecisionPoint(registry, nativeview, false);
addTransitionToFinalStateInDecisionPoint(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInDecisionPoint(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInDecisionPoint(registry, nativeview, false);
// Call 138 is the plain transition from decision point to decision point, passed false like every
// call in this group.
addTransitionToDecisionPointInDecisionPoint(registry, nativeview, false);
addTransitionToSignalReceiptInDecisionPoint(registry, nativeview, false);
addTransitionToSignalSendingInDecisionPoint(registry, nativeview, false);
addAnchorToNoteInDecisionPoint(registry, nativeview, false);
// Call 142 opens the signal receipt group, which runs to call 154. Its object flow sits in the
// middle, at call 150, between the transition to signal sending and the transition to the
// horizontal bar.
addTransitionToActionStateInSignalReceipt(registry, nativeview, false);
addTransitionToStateInSignalReceipt(registry, nativeview, false);
addTransitionToCallStateInSignalReceipt(registry, nativeview, false);
addTransitionToConcurrentStateInSignalReceipt(registry, nativeview, false);
addTransitionToSubmachineStateInSignalReceipt(registry, nativeview, false);
addTransitionToSubActivityStateInSignalReceipt(registry, nativeview, false);
addTransitionToFinalStateInSignalReceipt(registry, nativeview, false);
addTransitionToSignalSendingInSignalReceipt(registry, nativeview, false);
addObjectFlowToObjectInSignalReceipt(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInSignalReceipt(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInSignalReceipt(registry, nativeview, false);
addTransitionToDecisionPointInSignalReceipt(registry, nativeview, false);
addAnchorToNoteInSignalReceipt(registry, nativeview, false);
// Call 155 opens the signal sending group, which runs to call 167. Here the object flow is call
// 162, right after the transition to signal receipt at call 161.
addTransitionToActionStateInSignalSending(registry, nativeview, false);
addTransitionToStateInSignalSending(registry, nativeview, false);
addTransitionToCallStateInSignalSending(registry, nativeview, false);
addTransitionToConcurrentStateInSignalSending(registry, nativeview, false);
addTransitionToSubmachineStateInSignalSending(registry, nativeview, false);
addTransitionToSubActivityStateInSignalSending(registry, nativeview, false);
addTransitionToSignalReceiptInSignalSending(registry, nativeview, false);
addObjectFlowToObjectInSignalSending(registry, nativeview, false);
addTransitionToFinalStateInSignalSending(registry, nativeview, false);
addTransitionToHorizontalSynchronizationBarInSignalSending(registry, nativeview, false);
addTransitionToVerticalSynchronizationBarInSignalSending(registry, nativeview, false);
addTransitionToDecisionPointInSignalSending(registry, nativeview, false);
addAnchorToNoteInSignalSending(registry, nativeview, false);
// Every entry keyed by the activity object uses the ObjectFlow connector, including its self
// connector. In this group the entry passed true is the object flow to final state, and the self
// object flow is passed false.
addObjectFlowToActionStateInActivityObject(registry, nativeview, false);
// Call 169. The fifteen calls from 168 to 182 all use the ActivityDiagramActivityObject key, so
// that key receives as many entries as each state kind.
addObjectFlowToStateInActivityObject(registry, nativeview, false);
addObjectFlowToCallStateInActivityObject(registry, nativeview, false);
addObjectFlowToConcurrentStateInActivityObject(registry, nativeview, false);
addObjectFlowToSubmachineStateInActivityObject(registry, nativeview, false);
addObjectFlowToSubActivityStateInActivityObject(registry, nativeview, false);
addObjectFlowToSignalReceiptInActivityObject(registry, nativeview, false);
addObjectFlowToSignalSendingInActivityObject(registry, nativeview, false);
addObjectFlowToObjectInActivityObject(registry, nativeview, false);
addObjectFlowToDecisionPointInActivityObject(registry, nativeview, false);
addSelfObjectFlowToObjectInActivityObject(registry, nativeview, false);
addAnchorToNoteInActivityObject(registry, nativeview, false);
// Call 180 is the seventh and last call passed true. The full set of true calls is 15, 30, 45, 60,
// 75, 90 and 180.
addObjectFlowToFinalStateInActivityObject(registry, nativeview, true);
addObjectFlowToHorizontalSynchronizationBarInActivityObject(registry, nativeview, false);
// Call 182 ends the activity object group. Only the two subsystem calls, 183 and 184, remain after
// it.
addObjectFlowToVerticalSynchronizationBarInActivityObject(registry, nativeview, false);
// The subsystem group is the only one using the Containment connector. Its two entries close the
// list.
addContainmentToSubsystemInSubsystem(registry, nativeview, false);
// One call adds 184 entries in the order written above. Calling the method again adds the same 184
// a second time, and the registry's handling of repeated keys decides what remains.
addAnchorToNoteInSubsystem(registry, nativeview, false);
}


/**
 * The horizontal bar target label keeps the lowercase "bar" spelling used in its key.
 */
public static void addObjectFlowToHorizontalSynchronizationBarInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// Call 181, the fourteenth of the activity object group, passed false. It is the first bar target
// in that group, and call 182 adds the vertical bar counterpart right after it.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 100, the tenth of the initial group. It is the last transition before the anchor at call
 * 101.
 */
public static void addTransitionToSignalSendingInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 67, the seventh of the submachine state group, passed false. The helper keeps no reference
 * to the item once it returns, so any later change to the entry has to go through the registry.
 */
public static void addTransitionToSubActivityStateInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 85, the tenth of the subactivity group. That is the same slot the signal sending target
 * takes in each of the six state groups.
 */
public static void addTransitionToSignalSendingInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 63, the third of the submachine state group. Its description, icon, id and label are the
 * same as every other plain transition to a state, so the key alone records the submachine state
 * source.
 */
public static void addTransitionToStateInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a ToolboxEntry transition from signal sending back to signal sending. It uses the plain
 * transition_to_signal_sending icon rather than a self_transition_for one, even though source and
 * target are the same kind.
 */
public static void addTransitionToSignalSendingInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The name, id and label are identical to the signal sending self connector. Only the item type
// and icon differ.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 171, the fifth of the activity object group. Each object flow from the activity object has
 * an icon named object_flow_to_ followed by the target, here the concurrent state.
 */
public static void addObjectFlowToConcurrentStateInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_concurrent_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 39, the ninth of the call state group, passed false. The label SignalReceipt is also the
 * suffix of the key the signal receipt group uses from call 142.
 */
public static void addTransitionToSignalReceiptInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 102, the twelfth of the initial group. Here the decision point comes after the anchor at
 * call 101, whereas each state group places the decision point before its anchor.
 */
public static void addTransitionToDecisionPointInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 146, the fifth of the signal receipt group. Every call in that group is passed false, so no
 * entry under the signal receipt key starts selected.
 */
public static void addTransitionToSubmachineStateInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 83, the eighth of the subactivity group, passed false. It keeps the state groups' rule that
 * the decision point directly follows the subactivity target.
 */
public static void addTransitionToDecisionPointInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 110, the sixth of the horizontal bar group. It is the last of the six state-kind targets in
 * that group, before final state at call 111.
 */
public static void addTransitionToSubActivityStateInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 166, the twelfth of the signal sending group. The anchor at call 167 follows it and closes
 * the group.
 */
public static void addTransitionToDecisionPointInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 169, the second of the activity object group. The label State is the one transitions to a
 * state use, so only the ObjectFlow id and the object_flow_to_state icon mark this as an object
 * flow.
 */
public static void addObjectFlowToStateInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 56, the eleventh of the concurrent state group, passed false. The final state target is
 * eleventh in each state group.
 */
public static void addTransitionToFinalStateInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 105, the first of the horizontal bar group, passed false. Like the vertical bar and
 * decision point groups, this group starts with a transition to an action state.
 */
public static void addTransitionToActionStateInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 16, the first of the state group. It mirrors call 1 for the action state and keeps the
 * object flow at the head of every state group.
 */
public static void addObjectFlowToObjectInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramState");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 82, the seventh of the subactivity group. The subactivity self connector at call 90 carries
 * the same key, id and label, but it is a DefaultSetup with a self_transition_for icon.
 */
public static void addTransitionToSubActivityStateInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 71, the eleventh of the submachine state group, passed false.
 */
public static void addTransitionToFinalStateInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 173, the sixth of the activity object group. The description says Subactivity State, but
 * the label is SubActivity, the string the subactivity key suffix also uses.
 */
public static void addObjectFlowToSubActivityStateInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_sub_activity_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 87, the twelfth of the subactivity group, passed false. The vertical bar target follows it
 * at call 88.
 */
public static void addTransitionToHorizontalSynchronizationBarInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 19, the fourth of the state group, passed false.
 */
public static void addTransitionToCallStateInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 64, the fourth of the submachine state group, passed false.
 */
public static void addTransitionToCallStateInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 10, the tenth of the action state group, passed false.
 */
public static void addTransitionToSignalSendingInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 94, the fourth of the initial group, passed false.
 */
public static void addTransitionToConcurrentStateInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 153, the twelfth of the signal receipt group. It comes after both bar targets, whereas the
 * state groups place the decision point before them.
 */
public static void addTransitionToDecisionPointInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 8, the eighth of the action state group. From here the same decision point slot repeats at
 * calls 23, 38, 53, 68 and 83.
 */
public static void addTransitionToDecisionPointInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 61, the first of the submachine state group, passed false.
 */
public static void addObjectFlowToObjectInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 132, the fourth of the decision point group, passed false.
 */
public static void addTransitionToConcurrentStateInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 6, the sixth of the action state group, passed false.
 */
public static void addTransitionToSubmachineStateInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 18, the third of the state group. The state self connector at call 30 shares this key, id
 * and label, and differs in type, description and icon.
 */
public static void addTransitionToStateInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 80, the fifth of the subactivity group, passed false.
 */
public static void addTransitionToConcurrentStateInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 99, the ninth of the initial group. Both signal kinds come after both bars in this group,
 * at calls 99 and 100.
 */
public static void addTransitionToSignalReceiptInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 84, the ninth of the subactivity group, passed false.
 */
public static void addTransitionToSignalReceiptInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 161, the seventh of the signal sending group. The object flow follows directly at call 162.
 */
public static void addTransitionToSignalReceiptInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 60, the last of the concurrent state group and the fourth call passed true. The plain
 * concurrent-to-concurrent transition with the same key, id and label is call 50.
 */
public static void addSelfTransitionToConcurrentStateInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on the concurrent state. It uses its own self_transition_for icon,
// while plain transitions to a concurrent state share one icon across all sources.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_concurrent_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 79, the fourth of the subactivity group, passed false.
 */
public static void addTransitionToCallStateInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a ToolboxEntry transition from the vertical bar back to the vertical bar, using the
 * transition_to icon and the lowercase bar spelling in both key and label.
 */
public static void addTransitionToVerticalSynchronizationBarInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The name, id and label are identical to the vertical bar self connector. Only the item type and
// icon differ.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 25, the tenth of the state group, passed false.
 */
public static void addTransitionToSignalSendingInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 106, the second of the horizontal bar group, passed false.
 */
public static void addTransitionToStateInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 136, the eighth of the decision point group. That group lists both bar targets, while
 * neither bar group has a transition to a bar.
 */
public static void addTransitionToHorizontalSynchronizationBarInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 29, the fourteenth of the state group. The anchor takes this slot in each state group, just
 * before the self connector.
 */
public static void addAnchorToNoteInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramState");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 23, the eighth of the state group, passed false.
 */
public static void addTransitionToDecisionPointInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 119, the third of the vertical bar group, passed false.
 */
public static void addTransitionToCallStateInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 180, the thirteenth of the activity object group. It is the one true call that builds a
 * ToolboxEntry. The other six true calls are self connectors built as DefaultSetup.
 */
public static void addObjectFlowToFinalStateInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The object flow to the final state is labelled "FinalState", the same label that transitions to
// the final state use.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_final_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 118, the second of the vertical bar group, passed false.
 */
public static void addTransitionToStateInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 144, the third of the signal receipt group, passed false.
 */
public static void addTransitionToCallStateInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 3, the third of the action state group, passed false.
 */
public static void addTransitionToStateInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 157, the third of the signal sending group, passed false.
 */
public static void addTransitionToCallStateInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 17, the second of the state group. It mirrors call 2, the action state to action state
 * transition.
 */
public static void addTransitionToActionStateInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 111, the seventh of the horizontal bar group. The vertical bar group places the same target
 * tenth, at call 126.
 */
public static void addTransitionToFinalStateInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 11, the eleventh of the action state group, passed false.
 */
public static void addTransitionToFinalStateInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a transition from the horizontal bar to the vertical bar. The entry goes under the
 * horizontal bar key and the target keeps the lowercase bar label.
 */
public static void addTransitionToVerticalSynchronizationBarInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 74, the fourteenth of the submachine state group. The submachine self connector follows at
 * call 75.
 */
public static void addAnchorToNoteInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 37, the seventh of the call state group, passed false.
 */
public static void addTransitionToSubActivityStateInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 14, the fourteenth of the action state group. It is the first anchor entry in the run.
 */
public static void addAnchorToNoteInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 134, the sixth of the decision point group, passed false.
 */
public static void addTransitionToSubActivityStateInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a ToolboxEntry transition from signal receipt back to signal receipt, with the plain
 * transition_to_signal_receipt icon.
 */
public static void addTransitionToSignalReceiptInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The name, id and label are identical to the signal receipt self connector. Only the item type
// and icon differ.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 121, the fifth of the vertical bar group, passed false.
 */
public static void addTransitionToSubmachineStateInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 140, the twelfth of the decision point group. The anchor follows at call 141 and ends that
 * group.
 */
public static void addTransitionToSignalSendingInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 165, the eleventh of the signal sending group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds an object flow to an object under the decision point key. The label, id and icon are the
 * same as the object flow entries of the state groups.
 */
public static void addObjectFlowToObjectInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 154, the last of the signal receipt group. It brings the signal receipt key to 13 entries.
 */
public static void addAnchorToNoteInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 78, the third of the subactivity group, passed false.
 */
public static void addTransitionToStateInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 28, the thirteenth of the state group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 172, the fifth of the activity object group, passed false.
 */
public static void addObjectFlowToSubmachineStateInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_submachine_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 76, the first of the subactivity group, passed false.
 */
public static void addObjectFlowToObjectInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 138, the tenth of the decision point group. It is passed false like the rest of its group.
 */
public static void addTransitionToDecisionPointInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The name, id and label are identical to the decision point self connector. The item type and
// icon are what differ.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 22, the seventh of the state group, passed false.
 */
public static void addTransitionToSubActivityStateInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 65, the fifth of the submachine state group, passed false.
 */
public static void addTransitionToConcurrentStateInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 68, the eighth of the submachine state group, passed false.
 */
public static void addTransitionToDecisionPointInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 7, the seventh of the action state group, passed false.
 */
public static void addTransitionToSubActivityStateInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 88, the thirteenth of the subactivity group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 167, the last of the signal sending group. It brings that key to 13 entries.
 */
public static void addAnchorToNoteInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds the horizontal bar self connector as a DefaultSetup with the
 * self_transition_for_horizontal_synchronization_bar icon. The selected flag is stored as passed.
 */
public static void addSelfTransitionToHorizontalSynchronizationBarInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on the horizontal bar. The label and key share the lowercase "bar"
// spelling.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 44, the fourteenth of the call state group, passed false.
 */
public static void addAnchorToNoteInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 51, the sixth of the concurrent state group, passed false.
 */
public static void addTransitionToSubmachineStateInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a DefaultSetup with the self_transition_for_signal_sending icon. The helper has no
 * default for the selected flag, so the caller decides whether it starts selected.
 */
public static void addSelfTransitionToSignalSendingInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on signal sending. Its name, id and label equal those of the plain
// transition from signal sending to signal sending, so only the item type and icon set the two
// apart.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_signal_sending.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 24, the ninth of the state group, passed false.
 */
public static void addTransitionToSignalReceiptInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 49, the fourth of the concurrent state group, passed false.
 */
public static void addTransitionToCallStateInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 152, the eleventh of the signal receipt group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 108, the fourth of the horizontal bar group, passed false.
 */
public static void addTransitionToConcurrentStateInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * The object flow entries keyed by state kinds all use the object_flow_to_object_flow_state icon
 * and the "ActivityObject" label, whatever the source.
 */
public static void addObjectFlowToObjectInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// Call 1 of 184, the first helper addAllTransitions runs. Its icon is the first one loaded through
// the shared loader, and if this call throws, nothing is added at all.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 131, the third of the decision point group, passed false.
 */
public static void addTransitionToCallStateInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 164, the tenth of the signal sending group, passed false.
 */
public static void addTransitionToHorizontalSynchronizationBarInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 34, the fourth of the call state group, passed false. The self connector with the same
 * strings is call 45.
 */
public static void addTransitionToCallStateInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The name, id and label are identical to addSelfTransitionToCallStateInCallState. The item type
// and icon are what differ.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 137, the ninth of the decision point group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 125, the ninth of the vertical bar group, passed false.
 */
public static void addTransitionToSignalSendingInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 184, the last call in addAllTransitions. It follows the containment entry at call 183, so
 * the subsystem key receives two entries.
 */
public static void addAnchorToNoteInSubsystem(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The item type is ToolboxEntry, as with every entry whose connector runs between two different
// elements.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
// This entry shares the subsystem key with the containment entry. The anchor connector and the
// "NOTE" label are the same as for every other source.
item.setName("ActivityDiagramSubsystem");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 93, the third of the initial group, passed false.
 */
public static void addTransitionToCallStateInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 162, the eighth of the signal sending group, passed false.
 */
public static void addObjectFlowToObjectInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a DefaultSetup for the signal receipt self connector, using the
 * self_transition_for_signal_receipt icon. The caller supplies the selected flag.
 */
public static void addSelfTransitionToSignalReceiptInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on signal receipt. Like the other self transitions it uses the
// "Transition" id, not a separate self id.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_signal_receipt.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 48, the third of the concurrent state group, passed false.
 */
public static void addTransitionToStateInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 178, the eleventh of the activity object group, passed false. The ToolboxEntry with the
 * same key, id and label is call 176, two calls earlier.
 */
public static void addSelfObjectFlowToObjectInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on the activity object. Its id is "ObjectFlow" rather than
// "Transition", matching the other entries keyed by the activity object. Its label
// "ActivityObject" equals that key's suffix.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_object_flow_for_object_flow_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 12, the twelfth of the action state group, passed false.
 */
public static void addTransitionToHorizontalSynchronizationBarInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 123, the seventh of the vertical bar group, passed false.
 */
public static void addTransitionToDecisionPointInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * The initial state also registers an object flow to an object, under the same ObjectFlow id and
 * label as the state kinds.
 */
public static void addObjectFlowToObjectInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// Call 103, the last of the initial group. It is the one object flow keyed by the initial state.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 139, the eleventh of the decision point group, passed false.
 */
public static void addTransitionToSignalReceiptInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 129, the first of the decision point group. Like both bar groups, this group opens with a
 * transition to an action state.
 */
public static void addTransitionToActionStateInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 73, the thirteenth of the submachine state group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 148, the seventh of the signal receipt group, passed false.
 */
public static void addTransitionToFinalStateInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 69, the ninth of the submachine state group, passed false.
 */
public static void addTransitionToSignalReceiptInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 62, the second of the submachine state group, passed false.
 */
public static void addTransitionToActionStateInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 58, the thirteenth of the concurrent state group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 101, the eleventh of the initial group. Unlike the state groups, the decision point and the
 * object flow come after it.
 */
public static void addAnchorToNoteInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 122, the sixth of the vertical bar group, passed false.
 */
public static void addTransitionToSubActivityStateInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 142, the first of the signal receipt group, passed false.
 */
public static void addTransitionToActionStateInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 126, the tenth of the vertical bar group. In the horizontal bar group the final state
 * target is seventh instead.
 */
public static void addTransitionToFinalStateInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 45, the last of the call state group and the third call passed true.
 */
public static void addSelfTransitionToCallStateInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on the call state. Its name, id and label equal those of
// addTransitionToCallStateInCallState.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_call_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 21, the sixth of the state group, passed false.
 */
public static void addTransitionToSubmachineStateInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 46, the first of the concurrent state group, passed false.
 */
public static void addObjectFlowToObjectInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 33, the third of the call state group, passed false.
 */
public static void addTransitionToStateInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a ToolboxEntry transition from the horizontal bar back to the horizontal bar. It uses the
 * plain transition_to icon and the lowercase bar spelling in key and label.
 */
public static void addTransitionToHorizontalSynchronizationBarInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The name, id and label are identical to the horizontal bar self connector. Only the item type
// and icon differ.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 155, the first of the signal sending group, passed false.
 */
public static void addTransitionToActionStateInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds the decision point self connector as a DefaultSetup with the
 * self_transition_for_decision_point icon. The plain decision-point-to-decision-point transition
 * uses the same key.
 */
public static void addSelfTransitionToDecisionPointInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on the decision point. It has the same name, id and label as the plain
// transition from decision point to decision point.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_decision_point.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 130, the second of the decision point group, passed false.
 */
public static void addTransitionToStateInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 114, the tenth of the horizontal bar group, passed false.
 */
public static void addTransitionToSignalSendingInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 55, the tenth of the concurrent state group, passed false.
 */
public static void addTransitionToSignalSendingInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 170, the third of the activity object group, passed false.
 */
public static void addObjectFlowToCallStateInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_call_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 86, the eleventh of the subactivity group, passed false.
 */
public static void addTransitionToFinalStateInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 115, the eleventh of the horizontal bar group. The anchor at call 116 follows it.
 */
public static void addObjectFlowToObjectInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a transition from the initial state to the final state under the initial state key, with
 * the transition_to_final_state icon and label FinalState.
 */
public static void addTransitionToFinalStateInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 112, the eighth of the horizontal bar group, passed false.
 */
public static void addTransitionToDecisionPointInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 53, the eighth of the concurrent state group, passed false.
 */
public static void addTransitionToDecisionPointInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 158, the fourth of the signal sending group, passed false.
 */
public static void addTransitionToConcurrentStateInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 124, the eighth of the vertical bar group, passed false.
 */
public static void addTransitionToSignalReceiptInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 143, the second of the signal receipt group, passed false.
 */
public static void addTransitionToStateInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 42, the twelfth of the call state group, passed false.
 */
public static void addTransitionToHorizontalSynchronizationBarInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 176, the ninth of the activity object group, passed false. It is the ToolboxEntry twin of
 * the self object flow at call 178.
 */
public static void addObjectFlowToObjectInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// The name, id and label are identical to the activity object self object flow. Only the item type
// and icon differ.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 9, the ninth of the action state group, passed false.
 */
public static void addTransitionToSignalReceiptInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 156, the second of the signal sending group, passed false.
 */
public static void addTransitionToStateInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 50, the fifth of the concurrent state group. The concurrent self connector at call 60
 * shares its key, id and label.
 */
public static void addTransitionToConcurrentStateInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 145, the fourth of the signal receipt group, passed false.
 */
public static void addTransitionToConcurrentStateInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 36, the sixth of the call state group, passed false.
 */
public static void addTransitionToSubmachineStateInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 30, the last of the state group and the second call passed true. The plain state-to-state
 * transition at call 18 shares its key, id and label.
 */
public static void addSelfTransitionToStateInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on the state. The label "State" is the bare kind name that is also
// appended after "ActivityDiagram" in the key.
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_state.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("State");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 98, the eighth of the initial group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 41, the eleventh of the call state group, passed false.
 */
public static void addTransitionToFinalStateInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 175, the eighth of the activity object group, passed false.
 */
public static void addObjectFlowToSignalSendingInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_signal_sending.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 13, the thirteenth of the action state group, passed false.
 */
public static void addTransitionToVerticalSynchronizationBarInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 47, the second of the concurrent state group, passed false.
 */
public static void addTransitionToActionStateInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 66, the sixth of the submachine state group. Its strings match the submachine self
 * connector at call 75.
 */
public static void addTransitionToSubmachineStateInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Like every helper, this one needs a non-null loader and registry. The selected flag is stored as
 * given, with no default applied here.
 */
public static void addContainmentToSubsystemInSubsystem(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// Containment is the only connector id used here with the subsystem target. The icon file name
// does not follow the "_to_" pattern of the other connector icons.
ItemInfo item = new ToolboxEntry();
 // Call 183, second to last in addAllTransitions, passed false. The subsystem anchor at call 184
 // follows under the same key.
 item.setDescription("Containment -> Subsystem");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
// The key "ActivityDiagramSubsystem" is shared with addAnchorToNoteInSubsystem, so both subsystem
// entries land under one key.
item.setName("ActivityDiagramSubsystem");
item.setId("Containment");
item.setLabel("Subsystem");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 135, the seventh of the decision point group, passed false.
 */
public static void addTransitionToFinalStateInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 2 of 184, passed false. The action state self connector at call 15 is the DefaultSetup
 * counterpart that shares these strings.
 */
public static void addTransitionToActionStateInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// A transition from an action state to an action state uses ToolboxEntry. Its name, id and label
// are the same as the self transition entry under the same key.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 149, the eighth of the signal receipt group, passed false.
 */
public static void addTransitionToSignalSendingInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 177, the tenth of the activity object group, passed false.
 */
public static void addObjectFlowToDecisionPointInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_decision_point.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 32, the second of the call state group, passed false.
 */
public static void addTransitionToActionStateInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 160, the sixth of the signal sending group, passed false.
 */
public static void addTransitionToSubActivityStateInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 89, the fourteenth of the subactivity group. The subactivity self connector at call 90
 * follows it.
 */
public static void addAnchorToNoteInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * The lowercase "bar" spelling carries over to object flow targets, so the label matches the
 * vertical bar key.
 */
public static void addObjectFlowToVerticalSynchronizationBarInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// Call 182, the last of the activity object group, passed false.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Vertical Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_vertical_synchronization_bar.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("VerticalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 109, the fifth of the horizontal bar group, passed false.
 */
public static void addTransitionToSubmachineStateInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 116, the last of the horizontal bar group. It brings that key to 12 entries.
 */
public static void addAnchorToNoteInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 163, the ninth of the signal sending group, passed false.
 */
public static void addTransitionToFinalStateInSignalSending(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramSignalSending");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 150, the ninth of the signal receipt group, passed false.
 */
public static void addObjectFlowToObjectInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Object");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_object_flow_state.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("ObjectFlow");
item.setLabel("ActivityObject");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Object flows whose source is the activity object use object_flow_to icons, while transitions to
 * the same targets use transition_to icons. The label strings for the targets are the same in
 * both.
 */
public static void addObjectFlowToActionStateInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// Call 168, the first of the activity object group, passed false.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_action_state.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 113, the ninth of the horizontal bar group, passed false.
 */
public static void addTransitionToSignalReceiptInHorizontalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramHorizontalSynchronizationbar");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 54, the ninth of the concurrent state group, passed false.
 */
public static void addTransitionToSignalReceiptInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_receipt.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 52, the seventh of the concurrent state group, passed false.
 */
public static void addTransitionToSubActivityStateInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 40, the tenth of the call state group, passed false.
 */
public static void addTransitionToSignalSendingInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Signal Sending");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_signal_sending.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("SignalSending");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 5, the fifth of the action state group, passed false.
 */
public static void addTransitionToConcurrentStateInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 57, the twelfth of the concurrent state group, passed false.
 */
public static void addTransitionToHorizontalSynchronizationBarInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 26, the eleventh of the state group, passed false.
 */
public static void addTransitionToFinalStateInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Final State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("FinalState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 59, the fourteenth of the concurrent state group, passed false.
 */
public static void addAnchorToNoteInConcurrentState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramConcurrentState");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Anchor entries differ from each other only in the key. The id, label, description and icon are
 * the same for every source kind.
 */
public static void addAnchorToNoteInFinalState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// Call 104, the single call between the initial group and the horizontal bar group, passed false.
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
// The final state appears as a source only in this entry. Its key matches the "FinalState" label
// used when the final state is a target.
item.setName("ActivityDiagramFinalState");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 95, the fifth of the initial group, passed false.
 */
public static void addTransitionToSubmachineStateInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 20, the fifth of the state group, passed false.
 */
public static void addTransitionToConcurrentStateInState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Concurrent State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
item.setName("ActivityDiagramState");
item.setId("Transition");
item.setLabel("ConcurrentState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 128, the last of the vertical bar group. It brings that key to 12 entries.
 */
public static void addAnchorToNoteInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 151, the tenth of the signal receipt group, passed false.
 */
public static void addTransitionToHorizontalSynchronizationBarInSignalReceipt(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramSignalReceipt");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 38, the eighth of the call state group, passed false.
 */
public static void addTransitionToDecisionPointInCallState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Decision Point");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_decision_point.gif"));
item.setName("ActivityDiagramCallState");
item.setId("Transition");
item.setLabel("DecisionPoint");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 141, the last of the decision point group. It brings that key to 13 entries.
 */
public static void addAnchorToNoteInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Anchor -> Note");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Anchor");
item.setLabel("NOTE");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 77, the second of the subactivity group, passed false.
 */
public static void addTransitionToActionStateInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Action State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("ActionState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Builds a transition from the vertical bar to the horizontal bar under the vertical bar key, with
 * the lowercase bar label for the target.
 */
public static void addTransitionToHorizontalSynchronizationBarInVerticalSynchronizationBar(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramVerticalSynchronizationbar");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 133, the fifth of the decision point group, passed false.
 */
public static void addTransitionToSubmachineStateInDecisionPoint(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramDecisionPoint");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 72, the twelfth of the submachine state group, passed false.
 */
public static void addTransitionToHorizontalSynchronizationBarInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 97, the seventh of the initial group. It is the first target after that group's six state
 * targets.
 */
public static void addTransitionToHorizontalSynchronizationBarInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Horizontal Synchronization Bar");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("HorizontalSynchronizationbar");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 4, the fourth of the action state group, passed false.
 */
public static void addTransitionToCallStateInActionState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Call State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
item.setName("ActivityDiagramActionState");
item.setId("Transition");
item.setLabel("CallState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 174, the seventh of the activity object group, passed false.
 */
public static void addObjectFlowToSignalReceiptInActivityObject(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Object Flow -> Signal Receipt");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/object_flow_to_signal_receipt.gif"));
item.setName("ActivityDiagramActivityObject");
item.setId("ObjectFlow");
item.setLabel("SignalReceipt");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 81, the sixth of the subactivity group, passed false.
 */
public static void addTransitionToSubmachineStateInSubActivity(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
item.setName("ActivityDiagramSubActivity");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 96, the sixth of the initial group, passed false.
 */
public static void addTransitionToSubActivityStateInInitialState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
ItemInfo item = new ToolboxEntry();
 item.setDescription("Transition -> Subactivity State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/transition_to_sub_activity_state.gif"));
item.setName("ActivityDiagramInitialState");
item.setId("Transition");
item.setLabel("SubActivity");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}


/**
 * Call 75, the last of the submachine state group and the fifth call passed true. The plain
 * submachine-to-submachine transition at call 66 shares its key, id and label.
 */
public static void addSelfTransitionToSubmachineStateInSubmachineState(NamedRegistry2 registry, ResourceLoader nativeview, boolean selected){
// This is a self connector on the submachine state. Its label "SubmachineState" is the full kind
// name, as in the key "ActivityDiagramSubmachineState".
ItemInfo item = new DefaultSetup();
 item.setDescription("Self Transition -> Submachine State");
item.setIcon(nativeview.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_submachine_state.gif"));
item.setName("ActivityDiagramSubmachineState");
item.setId("Transition");
item.setLabel("SubmachineState");
item.setSelected(selected);
registry.addEntry(item.getName(), item);
}}
