/*
 * String keys for state and activity diagram element types and properties, extending
 * DiagramConstants2 and extended by SequenceDiagramNames. TRANSITION, INITIAL_STATE, FINAL_STATE
 * and ACTION_STATE each have a _2 twin with the same value.
 */
package app.ui;

public interface StateDiagramNames extends DiagramConstants2 {
	String OBJECT = "Object";
	String CONCURRENT_STATE = "ConcurrentState";
	String SUBMACHINE_STATE = "SubmachineState";
	String FOR_DIAGRAM = "forDiagram";
	String ACTION_STATE = "ActionState";
	String ACTION_TYPE_TERMINATE = "ActionTypeTerminate";
	String DO_ACTIVITY = "doActivity";
	/**
	 * ReturnValuePanel uses this same literal as the type of the element it creates.
	 */
	String ACTION_TYPE_RETURN = "ActionTypeReturn";
	String HORIZONTAL_SYNCHRONIZATION_BAR = "HorizontalSynchronizationbar";
	String EXPRESSION = "expression";
	String SCRIPT = "script";
	String DIAGRAM_NAME = "diagramName";
	String DEFERRABLE_EVENTS = "deferrableEvents";
	String GUARD = "Guard";
	String ASYNCHRONOUS = "asynchronous";
	String TRANSITION = "Transition";
	String ACTION_TYPE_SEND = "ActionTypeSend";
	/**
	 * ReturnValuePanel reads and writes its factory object under this same literal.
	 */
	String RETURN_VALUE = "returnValue";
	String ENTRY = "entry";
	String RECURRENCE_CONDITION = "recurrenceCondition";
	String FINAL_STATE = "FinalState";
	String EVENT = "Event";
	String SEQUENCE_NUMBER = "sequenceNumber";
	String INTERNAL_TRANSITION = "InternalTransition";
	String ACTION_TYPE_CALL = "ActionTypeCall";
	String MESSAGE_TYPE = "messageType";
	String SYNCHRONIZATION_BAR = "Synchronizationbar";
	String MESSAGE_ACTION = "MessageAction";
	String TRANSITION_2 = "Transition";
	String ATTRIBUTE_LINKS = "attributeLinks";
	String STUB_STATE = "StubState";
	/**
	 * This value is lower case, so it does not equal the "Attribute" child type that
	 * DeleteAttributeAction looks up.
	 */
	String ATTRIBUTE = "attribute";
	String ARGUMENTS = "arguments";
	String ARGUMENT = "Argument";
	String INTERNAL_TRANSITIONS = "internalTransitions";
	String EXIT = "exit";
	String ITERATION = "iteration";
	String CALL_STATE = "CallState";
	String ACTION_TYPE_DESTROY = "ActionTypeDestroy";
	String INITIAL_STATE = "InitialState";
	String PSEUDO_KIND = "pseudoKind";
	String VERTICAL_SYNCHRONIZATION_BAR = "VerticalSynchronizationbar";
	String DYNAMIC = "dynamic";
	String ACTION_TYPE_UNINTERPRETED = "ActionTypeUninterpreted";
	String INITIAL_STATE_2 = "InitialState";
	String ACTION_TYPE = "actionType";
	String ACTION = "Action";
	String CLASSIFIER_ROLE = "ClassifierRole";
	String FINAL_STATE_2 = "FinalState";
	String SWIM_LANE = "SwimLane";
	String STATE = "State";
	String ACTION_STATE_2 = "ActionState";
	String ACTION_TYPE_CREATE = "ActionTypeCreate";
	String GUARD_CONDITION = "guardCondition";
}
