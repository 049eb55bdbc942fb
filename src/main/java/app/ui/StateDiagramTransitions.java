/*
 * Builds the connector entries that a state-diagram toolbox offers for each kind of source
 * element, and puts them into a NamedRegistry2 supplied by the caller. Each add method creates a
 * new ItemInfo and fills its description, icon, name, id, label and selected flag in the same
 * order, then registers it under its name. Ordinary connectors use a ToolboxEntry and self
 * transitions use a DefaultSetup. addAll drives the whole set: it fetches one ResourceLoader,
 * calls the add methods one group per source element, and decides the selected flag for each call.
 * The class holds no fields, so the registry and loader passed in are the only state the methods
 * share, and the call order in addAll is the only ordering this code imposes.
 */
package app.ui;

/**
 * Registers the toolbox entries for state-diagram connectors. Each entry records three things: the
 * source element kind in its name ("StateDiagram" plus the kind), the connector kind in its id,
 * and the target kind in its label. The description and icon are the parts shown to the user.
 * Every method runs the same setter sequence and then adds the item under its name, so all entries
 * that leave one source element share one registry key.
 */
public class StateDiagramTransitions implements ElementKinds, DiagramIcons {
	
	/**
	 * This method is the pattern every add method below follows. The name is the source element,
	 * the id is the connector, the label is the target, and b is passed straight through as the
	 * initial selected flag. The item is keyed by its name, so a second entry for the same source
	 * goes in under the same key. Whether both entries are kept is up to NamedRegistry2.addEntry.
	 */
	public static void addTransitionToDynamicChoicePointFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Each call builds a new object, so no two registrations share an item, and changing one
		// entry afterwards cannot reach another. Holding it as ItemInfo lets the same setter chain
		// serve both ToolboxEntry and DefaultSetup. addAll calls this method fourth in the stub
		// group with false, after the submachine-state target and before the horizontal stub
		// target.
		ItemInfo item = new ToolboxEntry();
		// Descriptions read "connector -> target" and never name the source. Only the name string
		// carries the source.
		item.setDescription("Transition -> Dynamic Choice Point");
		// Icons resolve through the ResourceLoader the caller passes in. Every entry with the same
		// connector and target reuses the same icon path, whatever its source.
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		// Source kinds use the "StateDiagram" prefix followed by the kind, with no separator. A
		// new source must follow the same form to group with the existing entries.
		item.setName("StateDiagramStubState");
		// Ordinary transitions and self transitions both use the id "Transition". A self
		// transition is told apart only by four things: the name equals the label kind, it is
		// built as DefaultSetup, its description starts with "Self Transition", and its icon
		// starts with self_transition_for_.
		item.setId("Transition");
		// The target label is a bare kind with no "StateDiagram" prefix. Its spelling can differ
		// from the description, as with "DynamicPoint" versus "Dynamic Choice Point".
		item.setLabel("DynamicPoint");
		// Only addAll decides this value. Each method copies b as given and does nothing else with
		// it.
		item.setSelected(b);
		// Registration comes last so the item is fully configured when it is added. The key comes
		// from getName, so setName must already have run.
		r.addEntry(item.getName(), item);
	}

	/**
	 * A self transition starts and ends on the same element, so the name and the label name the
	 * same kind, here the synch state. Self-transition entries are built as DefaultSetup, while
	 * ordinary transitions use ToolboxEntry.
	 */
	public static void addSelfTransitionToSynchStateFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Apart from the class chosen here, the steps match the ordinary transitions exactly.
		// addTransitionToSynchStateFromSynch registers under the same name, with the same id
		// "Transition" and the same label "SynchState". Inside the StateDiagramSynchState slot,
		// the ordinary entry and this self entry are therefore told apart only by class,
		// description and icon.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Synch State");
		// Self-transition icons use the self_transition_for_ prefix instead of transition_to_.
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_synch_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Registers the connector from a history state to a junction point, keyed
	 * StateDiagramHistoryState with the label "JunctionPoint". addAll calls it tenth in the
	 * history group with false, right after the synch-state target. Every junction-point target,
	 * whatever its source, loads transition_to_junction_point.gif.
	 */
	public static void addTransitionToJunctionPointFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to call state, keyed StateDiagramConcurrentState with the label
	 * "CallState". addAll calls it sixth in the concurrent group with false, after the
	 * action-state target. The call-state target is sixth in the state group as well, because each
	 * of these two groups has exactly one self transition ahead of it.
	 */
	public static void addTransitionToCallStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical and horizontal synchronization bars get separate entries. They share the id
	 * "Transition" and differ only in label, description and icon.
	 */
	public static void addTransitionToVerticalSyncBarFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// The source is a stub state, so this entry goes under StateDiagramStubState. Every
		// stub-source entry goes under that same key, and the entries there are told apart only by
		// their id, label, description and icon. The description here names the bar fully, while
		// the label below keeps the compact kind spelling.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		// The spelling "VerticalSynchronizationbar", with a lower-case "bar", matches the source
		// name "StateDiagramVerticalSynchronizationbar" used elsewhere in this file. New entries
		// that target or leave a bar should keep this exact spelling.
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal and vertical stub targets both use the label "StubState". Only the description
	 * and the icon tell them apart, so anything that reads the label alone sees the same target
	 * for both.
	 */
	public static void addTransitionToHorizontalStubFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// History state to horizontal stub, keyed StateDiagramHistoryState. addAll calls it
		// eleventh in the history group with false and adds the vertical stub target right after
		// it. The two entries carrying the label "StubState" for a history source therefore sit
		// next to each other.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		// This is the horizontal stub icon. The vertical variant uses
		// transition_to_vertical_stub_state.gif with the same label.
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to plain state. This is the first entry of the history group in addAll and is
	 * passed false. The label "State" is the bare kind, and it is also the suffix of
	 * StateDiagramState, the key under which the state group registers its own connectors.
	 */
	public static void addTransitionToStateFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * The junction point's source name is "StateDiagramJunctionPoint", which matches its target
	 * label "JunctionPoint" after the prefix.
	 */
	public static void addTransitionToConcurrentStateFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Junction point to concurrent state. addAll calls it second in the junction group with
		// false, right after the plain-state target. The concurrent-state target holds second
		// place in every group except the state group, where the state self transition takes that
		// slot and pushes it to third.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to vertical synchronization bar, keyed StateDiagramCallState and using the
	 * lower-case "bar" label. addAll calls it ninth in the call group with false, right after the
	 * horizontal-bar target, so the two bar orientations stay adjacent.
	 */
	public static void addTransitionToVerticalSyncBarFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to history state. addAll calls it fourteenth in the action group with false,
	 * after the synch-state target and before the junction target. The label "HistoryState"
	 * matches the suffix of StateDiagramHistoryState, the key the history group registers under.
	 */
	public static void addTransitionToHistoryStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> History State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_history_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("HistoryState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to dynamic choice point. This is the sixteenth and last submachine entry in
	 * addAll, passed false. As with every dynamic-choice-point target, the label is "DynamicPoint"
	 * while the description spells out "Dynamic Choice Point".
	 */
	public static void addTransitionToDynamicChoicePointFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to junction point, keyed StateDiagramStubState with the label "JunctionPoint".
	 * addAll calls it thirteenth in the stub group with false, just before the note anchor that
	 * closes the group.
	 */
	public static void addTransitionToJunctionPointFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * The dynamic choice point's source name is "StateDiagramDynamicPoint", not
	 * "DynamicChoicePoint". It matches the target label "DynamicPoint", not the description text.
	 */
	public static void addTransitionToHorizontalStubFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Dynamic choice point to horizontal stub. addAll calls it sixth in the dynamic group with
		// false. In this group the two stub targets come before the two bar targets, which is the
		// reverse of the order used by the history and junction groups.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This self transition on a junction point keeps the junction kind as both source and label.
	 * Its icon is the self_transition_for_ form.
	 */
	public static void addSelfTransitionToJunctionPointFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// This entry shares its name, id and label with addTransitionToJunctionPointFromJunction,
		// which is an ordinary ToolboxEntry using the transition_to_junction_point.gif icon.
		// Within the StateDiagramJunctionPoint slot, the two entries are told apart by class,
		// description and icon alone.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_junction_point.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to plain state. It is the first stub-group entry in addAll and is passed false.
	 * Its label and icon are the same as those of every other "State" target, so only the name
	 * StateDiagramStubState ties this entry to stubs.
	 */
	public static void addTransitionToStateFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to horizontal synchronization bar. addAll calls it ninth in the concurrent
	 * group with false. In the concurrent group the synch-state target comes before the two bars,
	 * whereas the state group lists the bars first and the synch state after them.
	 */
	public static void addTransitionToHorizontalSyncBarFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synchronization bars appear as sources too. The horizontal bar's name uses the same
	 * lower-case "bar" spelling as its label.
	 */
	public static void addTransitionToFinalStateFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Horizontal bar to final state, sixth in the horizontal-bar group in addAll, passed
		// false. The key StateDiagramHorizontalSynchronizationbar is the "StateDiagram" prefix
		// followed by exactly the label that other sources use when they target this bar.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This self transition on the dynamic choice point uses "DynamicPoint" for both source and
	 * label, like the ordinary transitions do.
	 */
	public static void addSelfTransitionToDynamicChoicePointFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Shares its name, id and label with addTransitionToDynamicChoicePointFromDynamic, which
		// addAll registers thirteenth in the dynamic group as a ToolboxEntry. The DefaultSetup
		// class, the "Self Transition" description and the self_transition_for_ icon are what
		// separate the two.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_dynamic_choice_point.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Note anchors use the id "Anchor" instead of "Transition". Their label is the upper-case
	 * "NOTE", unlike the mixed-case kind labels on transitions.
	 */
	public static void addAnchorNoteFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Anchor entries are built as ToolboxEntry, the same as ordinary transitions; only self
		// transitions use DefaultSetup. addAll calls this anchor twelfth in the action group with
		// false, after the vertical stub target and before the synch-state target.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		// Every note anchor shares this one icon, whatever element it leaves.
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to action state, fourth in the synch group in addAll, passed false. As a source
	 * the synch state is keyed StateDiagramSynchState, and as a target other methods label it
	 * "SynchState". The two spellings are joined by the prefix rule alone.
	 */
	public static void addTransitionToActionStateFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to horizontal stub, tenth in the call group in addAll, passed false, with the
	 * vertical stub added next. The label "StubState" is shared with the vertical stub target, so
	 * only the description and the icon mark this entry as horizontal.
	 */
	public static void addTransitionToHorizontalStubFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to dynamic choice point. This is the sixteenth and final concurrent entry
	 * in addAll, passed false. Each of the five sixteen-call groups, for the state, concurrent,
	 * submachine, action and call sources, ends on this dynamic-choice-point target.
	 */
	public static void addTransitionToDynamicChoicePointFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to note anchor. addAll calls it eighth in the initial group with false, after
	 * the two bar targets and before the synch-state target. The label is the upper-case "NOTE"
	 * shared by every anchor entry.
	 */
	public static void addAnchorNoteFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to concurrent state, second in the initial group in addAll, passed false. The
	 * initial state appears only as a source key, StateDiagramInitialState. No method in this
	 * class writes "InitialState" as a label, so no entry here targets an initial state.
	 */
	public static void addTransitionToConcurrentStateFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to vertical stub. addAll calls it thirteenth in the junction group with
	 * false, right after the horizontal stub target and just before the note anchor that ends the
	 * group.
	 */
	public static void addTransitionToVerticalStubFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This self transition on a call state uses the call-state kind as both source and label.
	 */
	public static void addSelfTransitionToCallStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// This entry shares its name, id and label with addTransitionToCallStateFromCall. addAll
		// registers that ordinary entry fifth in the call group and this self entry sixth, both
		// with false, so the two sit next to each other under StateDiagramCallState.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_call_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to note anchor. It is the last dynamic-group entry in addAll, passed
	 * false. Anchors close the junction, dynamic, stub and both bar groups. In the state,
	 * concurrent, submachine, action, call, initial, synch and history groups they sit earlier.
	 */
	public static void addAnchorNoteFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to final state, sixth in the synch group in addAll, passed false, right before
	 * the synch-to-synch transition. "FinalState" is used only as a label: no method here keys an
	 * entry under a final-state source name.
	 */
	public static void addTransitionToFinalStateFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to horizontal synchronization bar, eighth in the action group in addAll, passed
	 * false. The vertical bar comes right after it, matching the bar order of the state,
	 * submachine and call groups.
	 */
	public static void addTransitionToHorizontalSyncBarFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to vertical stub, sixth in the stub group in addAll, passed false, right after
	 * the horizontal stub target. The source and target are both stubs, yet this is a ToolboxEntry
	 * with a transition_to_ icon, not a self transition.
	 */
	public static void addTransitionToVerticalStubFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to vertical stub, eleventh in the action group in addAll, passed false, right
	 * before the note anchor. Its label "StubState" is the same as the horizontal stub target one
	 * place earlier.
	 */
	public static void addTransitionToVerticalStubFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to action state, fourth in the horizontal-bar group in addAll, passed false.
	 * The icon transition_to_action_state.gif is reused by every action-state target, whatever the
	 * source element.
	 */
	public static void addTransitionToActionStateFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to vertical stub. addAll passes true here, and this is the last of the three
	 * selected entries that end the initial group. The horizontal stub entry just before it is
	 * also selected and carries the same label "StubState".
	 */
	public static void addTransitionToVerticalStubFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to submachine state, third in the initial group in addAll, passed false. The
	 * label "SubmachineState" is the suffix of StateDiagramSubmachineState, the key used by the
	 * submachine group.
	 */
	public static void addTransitionToSubmachineStateFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to horizontal stub, tenth in the vertical-bar group in addAll, passed false.
	 * The key uses the same lower-case "bar" spelling as the vertical-bar label written by other
	 * methods.
	 */
	public static void addTransitionToHorizontalStubFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to junction point, twelfth in the dynamic group in addAll, passed
	 * false. It comes just before the dynamic-to-dynamic transition and the closing note anchor.
	 */
	public static void addTransitionToJunctionPointFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to junction point, thirteenth in the synch group in addAll, passed false. In
	 * this group the junction target follows the note anchor directly, and only the
	 * dynamic-choice-point target comes after it.
	 */
	public static void addTransitionToJunctionPointFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to final state, keyed StateDiagramStubState with the label "FinalState". Every
	 * field is set from a literal, so the only input that changes the resulting item is the flag
	 * b.
	 */
	public static void addTransitionToFinalStateFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to vertical stub, twelfth in the concurrent group in addAll, passed false,
	 * right after the horizontal stub target and before the note anchor.
	 */
	public static void addTransitionToVerticalStubFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine to submachine as an ordinary ToolboxEntry, third in the submachine group in
	 * addAll, passed false. addAll adds the submachine self transition right after it, so both
	 * entries sit together under StateDiagramSubmachineState with the label "SubmachineState".
	 */
	public static void addTransitionToSubmachineStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to plain state, the first call of the initial group in addAll, passed false.
	 * Eleven unselected initial-state entries precede the three selected ones that close the
	 * group.
	 */
	public static void addTransitionToStateFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to plain state, the first call of the dynamic group in addAll, passed
	 * false. The key is StateDiagramDynamicPoint, not a spelling built from the description.
	 */
	public static void addTransitionToStateFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to plain state, the first call of the concurrent group in addAll, passed
	 * false. It comes right after the state group's final dynamic-choice-point entry.
	 */
	public static void addTransitionToStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to concurrent state, second in the call group in addAll, passed false. Every
	 * concurrent-state target reuses transition_to_concurrent_state.gif and the label
	 * "ConcurrentState".
	 */
	public static void addTransitionToConcurrentStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to dynamic choice point, ninth in the horizontal-bar group in addAll, passed
	 * false. The label "DynamicPoint" is the same as the suffix of the dynamic group's key.
	 */
	public static void addTransitionToDynamicChoicePointFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * The subsystem gets only two entries: this note anchor and the containment entry.
	 */
	public static void addAnchorNoteFromSubsystem(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// addAll registers this anchor right after the containment entry, with false, and this is
		// the last call it makes. The subsystem key gets only a Containment entry and this Anchor
		// entry.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramSubsystem");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to dynamic choice point, keyed StateDiagramStubState with the label
	 * "DynamicPoint" and the dynamic-choice-point icon. Like every method here, it sets its fields
	 * from literals, so the result depends only on the flag b.
	 */
	public static void addTransitionToDynamicChoicePointFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This self transition on a plain state uses "State" as both source kind and label.
	 */
	public static void addSelfTransitionToStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// addAll registers this second in the state group with false, directly after the ordinary
		// state-to-state transition. Both entries stored under StateDiagramState with the label
		// "State" are therefore adjacent.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to horizontal synchronization bar, eighth in the submachine group in
	 * addAll, passed false. The vertical-bar target follows it directly.
	 */
	public static void addTransitionToHorizontalSyncBarFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to horizontal stub, eleventh in the state group in addAll, passed false. It follows
	 * the synch-state target and comes just before the vertical stub target.
	 */
	public static void addTransitionToHorizontalStubFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This is the only entry with the id "Containment". It runs from one subsystem to another, so
	 * name and label both refer to the subsystem.
	 */
	public static void addContainmentToSubsystemFromSubsystem(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// addAll calls this first in the subsystem group, with false. The label "Subsystem" is the
		// bare kind, the same as the key StateDiagramSubsystem with the prefix removed, which is
		// the rule the transition labels follow.
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Containment -> Subsystem");
		// Containment uses its own icon, contain_subsystem.gif, rather than a transition_to_ or
		// self_transition_for_ icon.
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/contain_subsystem.gif"));
		item.setName("StateDiagramSubsystem");
		// Across this class the id takes one of three values: "Transition", "Anchor" and
		// "Containment". Only this method writes the third.
		item.setId("Containment");
		item.setLabel("Subsystem");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to action state, fourth in the call group in addAll, passed false. The
	 * call-to-call transition and the call self transition follow it.
	 */
	public static void addTransitionToActionStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to dynamic choice point, eleventh in the junction group in addAll, passed
	 * false, right after the junction-to-junction transition.
	 */
	public static void addTransitionToDynamicChoicePointFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to horizontal stub as an ordinary ToolboxEntry, fifth in the stub group in
	 * addAll, passed false. It uses the transition_to_ icon, not the self_transition_for_ form.
	 */
	public static void addTransitionToHorizontalStubFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to final state, tenth in the dynamic group in addAll, passed false. It
	 * follows the two bar targets and comes before the synch-state target.
	 */
	public static void addTransitionToFinalStateFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to submachine state, third in the call group in addAll, passed false. The
	 * transition_to_submachine_state.gif icon is shared with every submachine-state target.
	 */
	public static void addTransitionToSubmachineStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to history state, tenth in the initial group in addAll, passed false. It
	 * follows the synch-state target and comes before the junction-point target.
	 */
	public static void addTransitionToHistoryStateFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> History State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_history_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("HistoryState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to final state, eighth in the history group in addAll, passed false. In this
	 * group both bar targets come before it.
	 */
	public static void addTransitionToFinalStateFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to final state, eighth in the junction group in addAll, passed false. The
	 * bars come before it here, in the same order the history group uses.
	 */
	public static void addTransitionToFinalStateFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Self transitions for vertical and horizontal stubs are both keyed under
	 * "StateDiagramStubState" with the label "StubState". Only the description and icon separate
	 * them.
	 */
	public static void addSelfTransitionToVerticalStubFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Like every self transition it is a DefaultSetup. addTransitionToVerticalStubFromStub is
		// an ordinary ToolboxEntry that writes the same name, id and label, and it differs from
		// this entry by class, description and icon.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_vertical_stub_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to plain state, the first call of the call group in addAll, passed false. It
	 * comes right after the action group's final dynamic-choice-point entry.
	 */
	public static void addTransitionToStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call to call as an ordinary ToolboxEntry, fifth in the call group in addAll, passed false.
	 * The call-state self transition is added immediately afterwards under the same key and label.
	 */
	public static void addTransitionToCallStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to final state, eleventh in the stub group in addAll, passed false. It comes
	 * after the call-state target and before the synch-state target.
	 */
	public static void addTransitionToFinalStateFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to call state, fifth in the initial group in addAll, passed false. The two bar
	 * targets follow it.
	 */
	public static void addTransitionToCallStateFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to history state, fourteenth in the call group in addAll, passed false. It comes
	 * after the synch-state target.
	 */
	public static void addTransitionToHistoryStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> History State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_history_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("HistoryState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to plain state, the first call of the vertical-bar group in addAll, passed
	 * false. The key spells "Synchronizationbar" with a lower-case "bar".
	 */
	public static void addTransitionToStateFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to synch state, thirteenth in the action group in addAll, passed false. It
	 * comes right after the note anchor.
	 */
	public static void addTransitionToSynchStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to history state, fourteenth in the concurrent group in addAll, passed
	 * false. The junction and dynamic-choice-point targets follow it.
	 */
	public static void addTransitionToHistoryStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> History State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_history_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("HistoryState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to horizontal stub, twelfth in the junction group in addAll, passed false.
	 * The vertical stub and the note anchor follow it.
	 */
	public static void addTransitionToHorizontalStubFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to plain state, the first call of the submachine group in addAll, passed
	 * false. The icon transition_to_state.gif is reused by every plain-state target.
	 */
	public static void addTransitionToStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to horizontal synchronization bar, sixth in the initial group in addAll,
	 * passed false. The vertical bar follows it.
	 */
	public static void addTransitionToHorizontalSyncBarFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to final state, seventh in the concurrent group in addAll, passed false. It
	 * comes right before the synch-state target.
	 */
	public static void addTransitionToFinalStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to final state, seventh in the state group in addAll, passed false. The two bar
	 * targets follow it.
	 */
	public static void addTransitionToFinalStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to horizontal synchronization bar, eighth in the state group in addAll, passed false.
	 * The vertical-bar target comes right after it.
	 */
	public static void addTransitionToHorizontalSyncBarFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Registers the full set of entries in a fixed order, grouped by source element. The groups
	 * run: state, concurrent, submachine, action, call, initial, synch, history, junction, dynamic
	 * point, stub, horizontal bar, vertical bar, then subsystem. If the registry keeps insertion
	 * order, this is the order in which entries for a source appear. Calling this twice adds every
	 * entry again under the same keys.
	 */
	public static void addAll(NamedRegistry2 r) {
		// One loader instance is fetched here and shared by every call, so all icon lookups go
		// through the same instance.
		ResourceLoader resources = ResourceLoader.getInstance();
		// Each group begins with the transition to a plain state and then adds the other targets.
		// A self transition sits near its own kind within the group.
		addTransitionToStateFromState(r, resources, false);
		addSelfTransitionToStateFromState(r, resources, false);
		addTransitionToConcurrentStateFromState(r, resources, false);
		addTransitionToSubmachineStateFromState(r, resources, false);
		addTransitionToActionStateFromState(r, resources, false);
		addTransitionToCallStateFromState(r, resources, false);
		addTransitionToFinalStateFromState(r, resources, false);
		addTransitionToHorizontalSyncBarFromState(r, resources, false);
		addTransitionToVerticalSyncBarFromState(r, resources, false);
		addTransitionToSynchStateFromState(r, resources, false);
		addTransitionToHorizontalStubFromState(r, resources, false);
		addTransitionToVerticalStubFromState(r, resources, false);
		addAnchorNoteFromState(r, resources, false);
		addTransitionToHistoryStateFromState(r, resources, false);
		addTransitionToJunctionPointFromState(r, resources, false);
		addTransitionToDynamicChoicePointFromState(r, resources, false);
		// Concurrent-state group: sixteen calls keyed StateDiagramConcurrentState. Unlike the
		// state group, it places the synch-state target before the two bars. Its self transition
		// comes right after the ordinary concurrent-to-concurrent transition.
		addTransitionToStateFromConcurrent(r, resources, false);
		addTransitionToConcurrentStateFromConcurrent(r, resources, false);
		addSelfTransitionToConcurrentStateFromConcurrent(r, resources, false);
		addTransitionToSubmachineStateFromConcurrent(r, resources, false);
		addTransitionToActionStateFromConcurrent(r, resources, false);
		addTransitionToCallStateFromConcurrent(r, resources, false);
		addTransitionToFinalStateFromConcurrent(r, resources, false);
		addTransitionToSynchStateFromConcurrent(r, resources, false);
		addTransitionToHorizontalSyncBarFromConcurrent(r, resources, false);
		addTransitionToVerticalSyncBarFromConcurrent(r, resources, false);
		addTransitionToHorizontalStubFromConcurrent(r, resources, false);
		addTransitionToVerticalStubFromConcurrent(r, resources, false);
		addAnchorNoteFromConcurrent(r, resources, false);
		addTransitionToHistoryStateFromConcurrent(r, resources, false);
		addTransitionToJunctionPointFromConcurrent(r, resources, false);
		addTransitionToDynamicChoicePointFromConcurrent(r, resources, false);
		// Submachine group: sixteen calls. Here the synch-state target moves after the note
		// anchor, and the action and call groups repeat that same layout.
		addTransitionToStateFromSubmachine(r, resources, false);
		addTransitionToConcurrentStateFromSubmachine(r, resources, false);
		addTransitionToSubmachineStateFromSubmachine(r, resources, false);
		addSelfTransitionToSubmachineStateFromSubmachine(r, resources, false);
		addTransitionToActionStateFromSubmachine(r, resources, false);
		addTransitionToCallStateFromSubmachine(r, resources, false);
		addTransitionToFinalStateFromSubmachine(r, resources, false);
		addTransitionToHorizontalSyncBarFromSubmachine(r, resources, false);
		addTransitionToVerticalSyncBarFromSubmachine(r, resources, false);
		addTransitionToHorizontalStubFromSubmachine(r, resources, false);
		addTransitionToVerticalStubFromSubmachine(r, resources, false);
		addAnchorNoteFromSubmachine(r, resources, false);
		addTransitionToSynchStateFromSubmachine(r, resources, false);
		addTransitionToHistoryStateFromSubmachine(r, resources, false);
		addTransitionToJunctionPointFromSubmachine(r, resources, false);
		addTransitionToDynamicChoicePointFromSubmachine(r, resources, false);
		// Action-state group: sixteen calls. Its self transition is fifth, directly after the
		// action-to-action transition.
		addTransitionToStateFromAction(r, resources, false);
		addTransitionToConcurrentStateFromAction(r, resources, false);
		addTransitionToSubmachineStateFromAction(r, resources, false);
		addTransitionToActionStateFromAction(r, resources, false);
		addSelfTransitionToActionStateFromAction(r, resources, false);
		addTransitionToCallStateFromAction(r, resources, false);
		addTransitionToFinalStateFromAction(r, resources, false);
		addTransitionToHorizontalSyncBarFromAction(r, resources, false);
		addTransitionToVerticalSyncBarFromAction(r, resources, false);
		addTransitionToHorizontalStubFromAction(r, resources, false);
		addTransitionToVerticalStubFromAction(r, resources, false);
		addAnchorNoteFromAction(r, resources, false);
		addTransitionToSynchStateFromAction(r, resources, false);
		addTransitionToHistoryStateFromAction(r, resources, false);
		addTransitionToJunctionPointFromAction(r, resources, false);
		addTransitionToDynamicChoicePointFromAction(r, resources, false);
		// Call-state group: sixteen calls, with the self transition sixth, right after the
		// call-to-call transition. After this group, every group except the subsystem group has
		// fourteen calls.
		addTransitionToStateFromCall(r, resources, false);
		addTransitionToConcurrentStateFromCall(r, resources, false);
		addTransitionToSubmachineStateFromCall(r, resources, false);
		addTransitionToActionStateFromCall(r, resources, false);
		addTransitionToCallStateFromCall(r, resources, false);
		addSelfTransitionToCallStateFromCall(r, resources, false);
		addTransitionToFinalStateFromCall(r, resources, false);
		addTransitionToHorizontalSyncBarFromCall(r, resources, false);
		addTransitionToVerticalSyncBarFromCall(r, resources, false);
		addTransitionToHorizontalStubFromCall(r, resources, false);
		addTransitionToVerticalStubFromCall(r, resources, false);
		addAnchorNoteFromCall(r, resources, false);
		addTransitionToSynchStateFromCall(r, resources, false);
		addTransitionToHistoryStateFromCall(r, resources, false);
		addTransitionToJunctionPointFromCall(r, resources, false);
		addTransitionToDynamicChoicePointFromCall(r, resources, false);
		// In the initial-state group, entries are added with selected false until the last three
		// calls of the group.
		addTransitionToStateFromInitial(r, resources, false);
		addTransitionToConcurrentStateFromInitial(r, resources, false);
		addTransitionToSubmachineStateFromInitial(r, resources, false);
		addTransitionToActionStateFromInitial(r, resources, false);
		addTransitionToCallStateFromInitial(r, resources, false);
		addTransitionToHorizontalSyncBarFromInitial(r, resources, false);
		addTransitionToVerticalSyncBarFromInitial(r, resources, false);
		addAnchorNoteFromInitial(r, resources, false);
		addTransitionToSynchStateFromInitial(r, resources, false);
		addTransitionToHistoryStateFromInitial(r, resources, false);
		addTransitionToJunctionPointFromInitial(r, resources, false);
		// This call, the two after it and the dynamic-choice-point entry in the history group are
		// the only ones passing true. Every other entry starts with selected set to false.
		addTransitionToDynamicChoicePointFromInitial(r, resources, true);
		addTransitionToHorizontalStubFromInitial(r, resources, true);
		addTransitionToVerticalStubFromInitial(r, resources, true);
		// Synch-state group: fourteen calls. It includes the ordinary synch-to-synch transition as
		// its seventh call and ends on the dynamic-choice-point target.
		addTransitionToStateFromSynch(r, resources, false);
		addTransitionToConcurrentStateFromSynch(r, resources, false);
		addTransitionToSubmachineStateFromSynch(r, resources, false);
		addTransitionToActionStateFromSynch(r, resources, false);
		addTransitionToCallStateFromSynch(r, resources, false);
		addTransitionToFinalStateFromSynch(r, resources, false);
		addTransitionToSynchStateFromSynch(r, resources, false);
		addTransitionToHorizontalSyncBarFromSynch(r, resources, false);
		addTransitionToVerticalSyncBarFromSynch(r, resources, false);
		addTransitionToHorizontalStubFromSynch(r, resources, false);
		addTransitionToVerticalStubFromSynch(r, resources, false);
		addAnchorNoteFromSynch(r, resources, false);
		addTransitionToJunctionPointFromSynch(r, resources, false);
		addTransitionToDynamicChoicePointFromSynch(r, resources, false);
		// History-state group: fourteen calls. The bars come before the final-state target here,
		// an order the junction group repeats.
		addTransitionToStateFromHistory(r, resources, false);
		addTransitionToConcurrentStateFromHistory(r, resources, false);
		addTransitionToSubmachineStateFromHistory(r, resources, false);
		addTransitionToActionStateFromHistory(r, resources, false);
		addTransitionToCallStateFromHistory(r, resources, false);
		addTransitionToHorizontalSyncBarFromHistory(r, resources, false);
		addTransitionToVerticalSyncBarFromHistory(r, resources, false);
		addTransitionToFinalStateFromHistory(r, resources, false);
		addTransitionToSynchStateFromHistory(r, resources, false);
		addTransitionToJunctionPointFromHistory(r, resources, false);
		addTransitionToHorizontalStubFromHistory(r, resources, false);
		addTransitionToVerticalStubFromHistory(r, resources, false);
		addAnchorNoteFromHistory(r, resources, false);
		// This is the only history-group entry created selected, matching the three selected
		// entries at the end of the initial-state group.
		addTransitionToDynamicChoicePointFromHistory(r, resources, true);
		// Junction entries follow history entries. The junction group includes a transition from a
		// junction to another junction.
		addTransitionToStateFromJunction(r, resources, false);
		addTransitionToConcurrentStateFromJunction(r, resources, false);
		addTransitionToSubmachineStateFromJunction(r, resources, false);
		addTransitionToActionStateFromJunction(r, resources, false);
		addTransitionToCallStateFromJunction(r, resources, false);
		addTransitionToHorizontalSyncBarFromJunction(r, resources, false);
		addTransitionToVerticalSyncBarFromJunction(r, resources, false);
		addTransitionToFinalStateFromJunction(r, resources, false);
		addTransitionToSynchStateFromJunction(r, resources, false);
		addTransitionToJunctionPointFromJunction(r, resources, false);
		addTransitionToDynamicChoicePointFromJunction(r, resources, false);
		addTransitionToHorizontalStubFromJunction(r, resources, false);
		addTransitionToVerticalStubFromJunction(r, resources, false);
		addAnchorNoteFromJunction(r, resources, false);
		// Dynamic group: fourteen calls. The stub targets, sixth and seventh, come before the bar
		// targets, and the dynamic-to-dynamic transition is thirteenth.
		addTransitionToStateFromDynamic(r, resources, false);
		addTransitionToConcurrentStateFromDynamic(r, resources, false);
		addTransitionToSubmachineStateFromDynamic(r, resources, false);
		addTransitionToActionStateFromDynamic(r, resources, false);
		addTransitionToCallStateFromDynamic(r, resources, false);
		addTransitionToHorizontalStubFromDynamic(r, resources, false);
		addTransitionToVerticalStubFromDynamic(r, resources, false);
		addTransitionToHorizontalSyncBarFromDynamic(r, resources, false);
		addTransitionToVerticalSyncBarFromDynamic(r, resources, false);
		addTransitionToFinalStateFromDynamic(r, resources, false);
		addTransitionToSynchStateFromDynamic(r, resources, false);
		addTransitionToJunctionPointFromDynamic(r, resources, false);
		addTransitionToDynamicChoicePointFromDynamic(r, resources, false);
		addAnchorNoteFromDynamic(r, resources, false);
		// All entries registered in this group use the source name "StateDiagramStubState",
		// whichever method adds them.
		addTransitionToStateFromStub(r, resources, false);
		// The concurrent and submachine targets come from the StubAgain methods. Each writes
		// StateDiagramStubState, so they are keyed exactly like the neighbouring FromStub calls.
		addTransitionToConcurrentStateFromStubAgain(r, resources, false);
		addTransitionToSubmachineStateFromStubAgain(r, resources, false);
		addTransitionToDynamicChoicePointFromStub(r, resources, false);
		addTransitionToHorizontalStubFromStub(r, resources, false);
		addTransitionToVerticalStubFromStub(r, resources, false);
		addTransitionToHorizontalSyncBarFromStubAgain(r, resources, false);
		// The vertical-bar target uses the StubAlt method, which writes the label
		// "VerticalSynchronizationbar" under StateDiagramStubState.
		addTransitionToVerticalSyncBarFromStubAlt(r, resources, false);
		addTransitionToActionStateFromStub(r, resources, false);
		addTransitionToCallStateFromStub(r, resources, false);
		addTransitionToFinalStateFromStubAgain(r, resources, false);
		// The synch-state target also uses a StubAlt method, keyed StateDiagramStubState with the
		// label "SynchState".
		addTransitionToSynchStateFromStubAlt(r, resources, false);
		addTransitionToJunctionPointFromStub(r, resources, false);
		addAnchorNoteFromStub(r, resources, false);
		// The two bar groups register the same set of targets in the same order, including a
		// transition to a bar of each orientation.
		addTransitionToStateFromHorizontalSync(r, resources, false);
		addTransitionToConcurrentStateFromHorizontalSync(r, resources, false);
		addTransitionToSubmachineStateFromHorizontalSync(r, resources, false);
		addTransitionToActionStateFromHorizontalSync(r, resources, false);
		addTransitionToCallStateFromHorizontalSync(r, resources, false);
		addTransitionToFinalStateFromHorizontalSync(r, resources, false);
		addTransitionToSynchStateFromHorizontalSync(r, resources, false);
		addTransitionToJunctionPointFromHorizontalSync(r, resources, false);
		addTransitionToDynamicChoicePointFromHorizontalSync(r, resources, false);
		addTransitionToHorizontalStubFromHorizontalSync(r, resources, false);
		addTransitionToVerticalStubFromHorizontalSync(r, resources, false);
		addTransitionToHorizontalSyncBarFromHorizontalSync(r, resources, false);
		addTransitionToVerticalSyncBarFromHorizontalSync(r, resources, false);
		addAnchorNoteFromHorizontalSync(r, resources, false);
		// Vertical-bar group: fourteen calls keyed StateDiagramVerticalSynchronizationbar,
		// matching the horizontal-bar group call for call.
		addTransitionToStateFromVerticalSync(r, resources, false);
		addTransitionToConcurrentStateFromVerticalSync(r, resources, false);
		addTransitionToSubmachineStateFromVerticalSync(r, resources, false);
		addTransitionToActionStateFromVerticalSync(r, resources, false);
		addTransitionToCallStateFromVerticalSync(r, resources, false);
		addTransitionToFinalStateFromVerticalSync(r, resources, false);
		addTransitionToSynchStateFromVerticalSync(r, resources, false);
		addTransitionToJunctionPointFromVerticalSync(r, resources, false);
		addTransitionToDynamicChoicePointFromVerticalSync(r, resources, false);
		addTransitionToHorizontalStubFromVerticalSync(r, resources, false);
		addTransitionToVerticalStubFromVerticalSync(r, resources, false);
		addTransitionToHorizontalSyncBarFromVerticalSync(r, resources, false);
		addTransitionToVerticalSyncBarFromVerticalSync(r, resources, false);
		addAnchorNoteFromVerticalSync(r, resources, false);
		// Subsystem entries come last, after every state-like source. They are the only group with
		// no "Transition" entry.
		addContainmentToSubsystemFromSubsystem(r, resources, false);
		addAnchorNoteFromSubsystem(r, resources, false);
	}

	/**
	 * History state to vertical stub, twelfth in the history group in addAll, passed false, right
	 * after the horizontal stub target and before the note anchor.
	 */
	public static void addTransitionToVerticalStubFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to action state, fourth in the initial group in addAll, passed false. It sits
	 * between the submachine and call targets.
	 */
	public static void addTransitionToActionStateFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to vertical stub, keyed StateDiagramStubState with the label "StubState" and the
	 * vertical stub icon. Only the description and the icon tell it apart from a horizontal stub
	 * entry.
	 */
	public static void addTransitionToVerticalStubFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to submachine state, third in the horizontal-bar group in addAll, passed
	 * false.
	 */
	public static void addTransitionToSubmachineStateFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to concurrent state, keyed StateDiagramStubState with the label "ConcurrentState"
	 * and the shared concurrent-state icon.
	 */
	public static void addTransitionToConcurrentStateFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to horizontal synchronization bar, sixth in the junction group in addAll,
	 * passed false. The vertical bar follows it.
	 */
	public static void addTransitionToHorizontalSyncBarFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to concurrent state, second in the stub group in addAll, passed false. It is
	 * keyed StateDiagramStubState although the method name carries the suffix "Again".
	 */
	public static void addTransitionToConcurrentStateFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to concurrent state, second in the action group in addAll, passed false.
	 */
	public static void addTransitionToConcurrentStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to note anchor. It is the fourteenth and last stub-group call in addAll, passed
	 * false, and it uses the id "Anchor" instead of "Transition".
	 */
	public static void addAnchorNoteFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to junction point, eighth in the horizontal-bar group in addAll, passed
	 * false.
	 */
	public static void addTransitionToJunctionPointFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to junction point, fifteenth in the call group in addAll, passed false. Only the
	 * dynamic-choice-point target follows it.
	 */
	public static void addTransitionToJunctionPointFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to submachine state, third in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToSubmachineStateFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to vertical bar, thirteenth in the horizontal-bar group in addAll, passed
	 * false. Although it links two bars, it is an ordinary ToolboxEntry with a transition_to_
	 * icon.
	 */
	public static void addTransitionToVerticalSyncBarFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to dynamic choice point. addAll passes true here, and this is the first
	 * selected entry in its call order. The horizontal and vertical stub entries that follow are
	 * also selected.
	 */
	public static void addTransitionToDynamicChoicePointFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to final state, seventh in the call group in addAll, passed false. It comes right
	 * after the call self transition.
	 */
	public static void addTransitionToFinalStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to final state, sixth in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToFinalStateFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to junction point, fifteenth in the action group in addAll, passed false.
	 */
	public static void addTransitionToJunctionPointFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to vertical synchronization bar, seventh in the history group in addAll,
	 * passed false. The final-state target follows it.
	 */
	public static void addTransitionToVerticalSyncBarFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to horizontal stub. addAll passes true, making this the second of the three
	 * selected entries at the end of the initial group.
	 */
	public static void addTransitionToHorizontalStubFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction to junction as an ordinary ToolboxEntry, tenth in the junction group in addAll,
	 * passed false. The junction self transition writes the same key and label.
	 */
	public static void addTransitionToJunctionPointFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to action state, fifth in the submachine group in addAll, passed false. It
	 * comes right after the submachine self transition.
	 */
	public static void addTransitionToActionStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to call state, fifth in the history group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch to synch as an ordinary ToolboxEntry, seventh in the synch group in addAll, passed
	 * false. Its key and label match the synch self transition.
	 */
	public static void addTransitionToSynchStateFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to call state, sixth in the action group in addAll, passed false. It comes
	 * right after the action self transition.
	 */
	public static void addTransitionToCallStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to action state, ninth in the stub group in addAll, passed false. It comes after
	 * the two bar targets.
	 */
	public static void addTransitionToActionStateFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to call state, fifth in the synch group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to horizontal stub, tenth in the action group in addAll, passed false. The
	 * vertical stub follows it.
	 */
	public static void addTransitionToHorizontalStubFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to horizontal stub, eleventh in the concurrent group in addAll, passed
	 * false.
	 */
	public static void addTransitionToHorizontalStubFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to vertical synchronization bar, ninth in the dynamic group in addAll,
	 * passed false.
	 */
	public static void addTransitionToVerticalSyncBarFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to final state, seventh in the action group in addAll, passed false.
	 */
	public static void addTransitionToFinalStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to action state, fourth in the junction group in addAll, passed false.
	 */
	public static void addTransitionToActionStateFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to concurrent state, second in the synch group in addAll, passed false.
	 */
	public static void addTransitionToConcurrentStateFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to horizontal stub, tenth in the synch group in addAll, passed false. The
	 * vertical stub follows it.
	 */
	public static void addTransitionToHorizontalStubFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to plain state, the first call of the junction group in addAll, passed false.
	 * It comes right after the selected history-to-dynamic entry.
	 */
	public static void addTransitionToStateFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to synch state, keyed StateDiagramStubState with the label "SynchState" and the
	 * synch-state icon.
	 */
	public static void addTransitionToSynchStateFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Self transition on an action state, built as DefaultSetup. addAll calls it fifth in the
	 * action group with false, right after the ordinary action-to-action transition that shares
	 * its key and label.
	 */
	public static void addSelfTransitionToActionStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_action_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to note anchor, thirteenth in the state group in addAll, passed false. It uses the id
	 * "Anchor" and the shared anchor icon.
	 */
	public static void addAnchorNoteFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to vertical synchronization bar, seventh in the junction group in addAll,
	 * passed false.
	 */
	public static void addTransitionToVerticalSyncBarFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to horizontal bar as an ordinary ToolboxEntry, twelfth in the horizontal-bar
	 * group in addAll, passed false. The self entry for this bar writes the same key and label.
	 */
	public static void addTransitionToHorizontalSyncBarFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to vertical stub, twelfth in the state group in addAll, passed false. The note anchor
	 * follows it.
	 */
	public static void addTransitionToVerticalStubFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to call state, fifth in the horizontal-bar group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to submachine state, third in the junction group in addAll, passed false.
	 */
	public static void addTransitionToSubmachineStateFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to action state, fourth in the dynamic group in addAll, passed false.
	 */
	public static void addTransitionToActionStateFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to submachine state, third in the synch group in addAll, passed false.
	 */
	public static void addTransitionToSubmachineStateFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This is the horizontal counterpart of the vertical stub self transition. It has the same
	 * name, id and label, and a different icon and description.
	 */
	public static void addSelfTransitionToHorizontalStubFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Its ordinary counterpart, addTransitionToHorizontalStubFromStub, is a ToolboxEntry with
		// the transition_to_horizontal_stub_state.gif icon and the same name, id and label.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_horizontal_stub_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to history state, fourteenth in the state group in addAll, passed false.
	 */
	public static void addTransitionToHistoryStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> History State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_history_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("HistoryState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to vertical synchronization bar, ninth in the synch group in addAll, passed
	 * false.
	 */
	public static void addTransitionToVerticalSyncBarFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to note anchor, the fourteenth and last junction-group call in addAll, passed
	 * false.
	 */
	public static void addAnchorNoteFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to vertical stub, eleventh in the call group in addAll, passed false. The note
	 * anchor follows it.
	 */
	public static void addTransitionToVerticalStubFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to synch state, eleventh in the dynamic group in addAll, passed false.
	 */
	public static void addTransitionToSynchStateFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to call state, sixth in the state group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to synch state, ninth in the history group in addAll, passed false. It comes
	 * after the final-state target.
	 */
	public static void addTransitionToSynchStateFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to note anchor, twelfth in the synch group in addAll, passed false.
	 */
	public static void addAnchorNoteFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to synch state, ninth in the junction group in addAll, passed false.
	 */
	public static void addTransitionToSynchStateFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Junction point to call state, fifth in the junction group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromJunction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramJunctionPoint");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to junction point, fifteenth in the concurrent group in addAll, passed
	 * false.
	 */
	public static void addTransitionToJunctionPointFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to vertical stub, eleventh in the horizontal-bar group in addAll, passed
	 * false.
	 */
	public static void addTransitionToVerticalStubFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to synch state, twelfth in the stub group in addAll, passed false.
	 */
	public static void addTransitionToSynchStateFromStubAlt(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to dynamic choice point, the sixteenth and last action-group call in addAll,
	 * passed false.
	 */
	public static void addTransitionToDynamicChoicePointFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Bars can take self transitions too. The name and label both use the
	 * "VerticalSynchronizationbar" spelling.
	 */
	public static void addSelfTransitionToVerticalSyncBarFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Shares its name, id and label with addTransitionToVerticalSyncBarFromVerticalSync, the
		// ordinary ToolboxEntry that addAll registers thirteenth in the vertical-bar group.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to horizontal stub, keyed StateDiagramStubState with the label "StubState" and
	 * the horizontal stub icon.
	 */
	public static void addTransitionToHorizontalStubFromStub2(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to vertical stub, eleventh in the submachine group in addAll, passed false.
	 */
	public static void addTransitionToVerticalStubFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to vertical synchronization bar, ninth in the submachine group in addAll,
	 * passed false.
	 */
	public static void addTransitionToVerticalSyncBarFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to vertical stub, eleventh in the synch group in addAll, passed false.
	 */
	public static void addTransitionToVerticalStubFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to junction point, fifteenth in the submachine group in addAll, passed
	 * false.
	 */
	public static void addTransitionToJunctionPointFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to action state, fourth in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToActionStateFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to dynamic choice point, ninth in the vertical-bar group in addAll, passed
	 * false.
	 */
	public static void addTransitionToDynamicChoicePointFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This self transition on a submachine state is built as DefaultSetup like the other self
	 * transitions.
	 */
	public static void addSelfTransitionToSubmachineStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// addAll registers this fourth in the submachine group, with false, directly after the
		// ordinary submachine-to-submachine transition.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_submachine_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to synch state, eighth in the concurrent group in addAll, passed false. It
	 * comes before the two bar targets.
	 */
	public static void addTransitionToSynchStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to vertical synchronization bar, eighth in the stub group in addAll, passed
	 * false.
	 */
	public static void addTransitionToVerticalSyncBarFromStubAlt(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to synch state, tenth in the state group in addAll, passed false.
	 */
	public static void addTransitionToSynchStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to note anchor, the last vertical-bar call in addAll, passed false. The
	 * subsystem group follows it.
	 */
	public static void addAnchorNoteFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to call state, tenth in the stub group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to concurrent state, second in the submachine group in addAll, passed
	 * false.
	 */
	public static void addTransitionToConcurrentStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent to concurrent as an ordinary ToolboxEntry, second in the concurrent group in
	 * addAll, passed false. The self entry follows it.
	 */
	public static void addTransitionToConcurrentStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to horizontal synchronization bar, eighth in the dynamic group in
	 * addAll, passed false.
	 */
	public static void addTransitionToHorizontalSyncBarFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action to action as an ordinary ToolboxEntry, fourth in the action group in addAll, passed
	 * false. The action self transition follows it.
	 */
	public static void addTransitionToActionStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This self transition on a concurrent state is built as DefaultSetup like the other self
	 * transitions.
	 */
	public static void addSelfTransitionToConcurrentStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// addAll calls this third in the concurrent group, with false, right after the ordinary
		// concurrent-to-concurrent transition.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_concurrent_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to plain state, the first call of the action group in addAll, passed false.
	 */
	public static void addTransitionToStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to concurrent state, second in the history group in addAll, passed false.
	 */
	public static void addTransitionToConcurrentStateFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to synch state, thirteenth in the submachine group in addAll, passed false.
	 * It comes right after the note anchor.
	 */
	public static void addTransitionToSynchStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to vertical bar as an ordinary ToolboxEntry, thirteenth in the vertical-bar
	 * group in addAll, passed false.
	 */
	public static void addTransitionToVerticalSyncBarFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to horizontal synchronization bar, keyed StateDiagramStubState with the label
	 * "HorizontalSynchronizationbar".
	 */
	public static void addTransitionToHorizontalSyncBarFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to state, the very first call in addAll, passed false. It is the first entry added
	 * under StateDiagramState.
	 */
	public static void addTransitionToStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to horizontal synchronization bar, sixth in the history group in addAll,
	 * passed false.
	 */
	public static void addTransitionToHorizontalSyncBarFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to dynamic choice point, the sixteenth and last state-group call in addAll, passed
	 * false.
	 */
	public static void addTransitionToDynamicChoicePointFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to submachine state, fourth in the concurrent group in addAll, passed
	 * false. It comes right after the concurrent self transition.
	 */
	public static void addTransitionToSubmachineStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to action state, fifth in the state group in addAll, passed false.
	 */
	public static void addTransitionToActionStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to call state, fifth in the dynamic group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to action state, keyed StateDiagramStubState with the label "ActionState" and the
	 * action-state icon.
	 */
	public static void addTransitionToActionStateFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to synch state, ninth in the initial group in addAll, passed false. It comes
	 * right after the note anchor.
	 */
	public static void addTransitionToSynchStateFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to call state, sixth in the submachine group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to history state, fourteenth in the submachine group in addAll, passed
	 * false.
	 */
	public static void addTransitionToHistoryStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> History State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_history_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("HistoryState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to submachine state, third in the history group in addAll, passed false.
	 */
	public static void addTransitionToSubmachineStateFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to vertical synchronization bar, ninth in the state group in addAll, passed false.
	 */
	public static void addTransitionToVerticalSyncBarFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to call state, fifth in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToCallStateFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to horizontal stub, tenth in the horizontal-bar group in addAll, passed
	 * false.
	 */
	public static void addTransitionToHorizontalStubFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to note anchor, thirteenth in the history group in addAll, passed false. Only
	 * the selected dynamic-choice-point entry follows it.
	 */
	public static void addAnchorNoteFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to synch state, thirteenth in the call group in addAll, passed false.
	 */
	public static void addTransitionToSynchStateFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to dynamic choice point, the fourteenth and last synch-group call in addAll,
	 * passed false.
	 */
	public static void addTransitionToDynamicChoicePointFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to synch state, seventh in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToSynchStateFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to action state, fifth in the concurrent group in addAll, passed false.
	 */
	public static void addTransitionToActionStateFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * This is the horizontal-bar self transition. The name and label both use the
	 * "HorizontalSynchronizationbar" spelling.
	 */
	public static void addSelfTransitionToHorizontalSyncBarFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		// Shares its name, id and label with addTransitionToHorizontalSyncBarFromHorizontalSync,
		// the ordinary ToolboxEntry that addAll registers twelfth in the horizontal-bar group.
		ItemInfo item = new DefaultSetup();
		item.setDescription("Self Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/self_transition_for_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to dynamic choice point. addAll passes true, and this is the last
	 * history-group call, right before the junction group starts.
	 */
	public static void addTransitionToDynamicChoicePointFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to plain state, the first call of the horizontal-bar group in addAll, passed
	 * false.
	 */
	public static void addTransitionToStateFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to horizontal synchronization bar, eighth in the call group in addAll, passed
	 * false.
	 */
	public static void addTransitionToHorizontalSyncBarFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	public static void addTransitionToStubStateFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to vertical synchronization bar, seventh in the initial group in addAll,
	 * passed false.
	 */
	public static void addTransitionToVerticalSyncBarFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to junction point, eighth in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToJunctionPointFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to concurrent state, second in the horizontal-bar group in addAll, passed
	 * false.
	 */
	public static void addTransitionToConcurrentStateFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to horizontal synchronization bar, seventh in the stub group in addAll, passed
	 * false.
	 */
	public static void addTransitionToHorizontalSyncBarFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to note anchor, twelfth in the call group in addAll, passed false.
	 */
	public static void addAnchorNoteFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to vertical synchronization bar, tenth in the concurrent group in addAll,
	 * passed false.
	 */
	public static void addTransitionToVerticalSyncBarFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to plain state, the first call of the synch group in addAll, passed false.
	 */
	public static void addTransitionToStateFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to vertical synchronization bar, ninth in the action group in addAll, passed
	 * false.
	 */
	public static void addTransitionToVerticalSyncBarFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_synchronization_bar.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("VerticalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to concurrent state, second in the dynamic group in addAll, passed
	 * false.
	 */
	public static void addTransitionToConcurrentStateFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to synch state, seventh in the horizontal-bar group in addAll, passed false.
	 */
	public static void addTransitionToSynchStateFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Synch State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_synch_state.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("SynchState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to submachine state, keyed StateDiagramStubState with the label
	 * "SubmachineState".
	 */
	public static void addTransitionToSubmachineStateFromStub(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic to dynamic as an ordinary ToolboxEntry, thirteenth in the dynamic group in addAll,
	 * passed false.
	 */
	public static void addTransitionToDynamicChoicePointFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to final state, seventh in the submachine group in addAll, passed false.
	 */
	public static void addTransitionToFinalStateFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Final State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_final_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("FinalState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to junction point, keyed StateDiagramStubState with the label "JunctionPoint" and
	 * the junction icon.
	 */
	public static void addTransitionToJunctionPointFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * History state to action state, fourth in the history group in addAll, passed false.
	 */
	public static void addTransitionToActionStateFromHistory(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Action State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_action_state.gif"));
		item.setName("StateDiagramHistoryState");
		item.setId("Transition");
		item.setLabel("ActionState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to submachine state, third in the stub group in addAll, passed false.
	 */
	public static void addTransitionToSubmachineStateFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to concurrent state, second in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToConcurrentStateFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to call state, keyed StateDiagramStubState with the label "CallState" and the
	 * call-state icon.
	 */
	public static void addTransitionToCallStateFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Call State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_call_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("CallState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Initial state to junction point, eleventh in the initial group in addAll, passed false. It
	 * is the last unselected initial entry before the three selected ones.
	 */
	public static void addTransitionToJunctionPointFromInitial(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramInitialState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Action state to submachine state, third in the action group in addAll, passed false.
	 */
	public static void addTransitionToSubmachineStateFromAction(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramActionState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to concurrent state, third in the state group in addAll, passed false. It comes right
	 * after the state self transition.
	 */
	public static void addTransitionToConcurrentStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Concurrent State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_concurrent_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("ConcurrentState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to submachine state, third in the dynamic group in addAll, passed
	 * false.
	 */
	public static void addTransitionToSubmachineStateFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Call state to dynamic choice point, the sixteenth and last call-group call in addAll, passed
	 * false.
	 */
	public static void addTransitionToDynamicChoicePointFromCall(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Dynamic Choice Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_dynamic_choice_point.gif"));
		item.setName("StateDiagramCallState");
		item.setId("Transition");
		item.setLabel("DynamicPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to note anchor, twelfth in the submachine group in addAll, passed false.
	 */
	public static void addAnchorNoteFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Submachine state to horizontal stub, tenth in the submachine group in addAll, passed false.
	 */
	public static void addTransitionToHorizontalStubFromSubmachine(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_stub_state.gif"));
		item.setName("StateDiagramSubmachineState");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Synch state to horizontal synchronization bar, eighth in the synch group in addAll, passed
	 * false.
	 */
	public static void addTransitionToHorizontalSyncBarFromSynch(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramSynchState");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to note anchor, keyed StateDiagramStubState with the id "Anchor" and the label
	 * "NOTE".
	 */
	public static void addAnchorNoteFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to submachine state, fourth in the state group in addAll, passed false.
	 */
	public static void addTransitionToSubmachineStateFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Submachine State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_submachine_state.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("SubmachineState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Dynamic choice point to vertical stub, seventh in the dynamic group in addAll, passed false.
	 */
	public static void addTransitionToVerticalStubFromDynamic(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramDynamicPoint");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to horizontal bar, twelfth in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToHorizontalSyncBarFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Horizontal Synchronization Bar");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_horizontal_synchronization_bar.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("HorizontalSynchronizationbar");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * State to junction point, fifteenth in the state group in addAll, passed false.
	 */
	public static void addTransitionToJunctionPointFromState(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Junction Point");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_junction_point.gif"));
		item.setName("StateDiagramState");
		item.setId("Transition");
		item.setLabel("JunctionPoint");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Stub state to plain state, keyed StateDiagramStubState with the label "State" and the
	 * plain-state icon.
	 */
	public static void addTransitionToStateFromStubAgain(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_state.gif"));
		item.setName("StateDiagramStubState");
		item.setId("Transition");
		item.setLabel("State");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Vertical bar to vertical stub, eleventh in the vertical-bar group in addAll, passed false.
	 */
	public static void addTransitionToVerticalStubFromVerticalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Transition -> Vertical Stub State");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/transition_to_vertical_stub_state.gif"));
		item.setName("StateDiagramVerticalSynchronizationbar");
		item.setId("Transition");
		item.setLabel("StubState");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Horizontal bar to note anchor, the last horizontal-bar call in addAll, passed false.
	 */
	public static void addAnchorNoteFromHorizontalSync(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramHorizontalSynchronizationbar");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

	/**
	 * Concurrent state to note anchor, thirteenth in the concurrent group in addAll, passed false.
	 */
	public static void addAnchorNoteFromConcurrent(NamedRegistry2 r, ResourceLoader resources, boolean b) {
		ItemInfo item = new ToolboxEntry();
		item.setDescription("Anchor -> Note");
		item.setIcon(resources.getResourceIcon("resource_centric/VPUML/diagram/anchor_with_note.gif"));
		item.setName("StateDiagramConcurrentState");
		item.setId("Anchor");
		item.setLabel("NOTE");
		item.setSelected(b);
		r.addEntry(item.getName(), item);
	}

}
