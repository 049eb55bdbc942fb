/*
 * String constants for state-diagram element kinds and properties, added to those inherited from
 * StateDiagramNames. Each _ALT constant holds the same string as the earlier constant of the same
 * kind, so either one compares equal with equals.
 */
package app.ui;

/** 
 * State diagram constants
 *
 */
public interface StateNames extends StateDiagramNames {
	/**
	 * Define State names
	 *
	 */
	public final static String CONCURRENT_STATE2 = "ConcurrentState";

	public final static String CALL_STATE2 = "CallState";

	/**
	 * The lowercase values such as "deepHistory", "trigger" and "guard" differ from the
	 * capitalized element-kind values.
	 */
	public final static String DEEP_HISTORY = "deepHistory";

	public final static String DEFERRABLE_EVENT_CONTAINER = "DeferrableEventContainer";

	public final static String EFFECT = "effect";

	public final static String DYNAMIC_POINT = "DynamicPoint";

	public final static String HISTORY_STATE = "HistoryState";

	public final static String SHALLOW_HISTORY = "shallowHistory";

	public final static String JUNCTION_POINT = "JunctionPoint";

	public final static String SPECIFIED = "Specified";

	public final static String SUBMACHINE_STATE2 = "SubmachineState";

	/**
	 * This differs from SYNCH_STATE only in the case of its first letter, so a case-sensitive
	 * comparison tells the two apart.
	 */
	public final static String SYNCH_STATE_LOWER = "synchState";

	public final static String TRIGGER = "trigger";

	public final static String UNSPECIFIED = "Unspecified";

	public final static String SYNCH_STATE = "SynchState";

	public final static String STUB_STATE2 = "StubState";

	public final static String SUBMACHINE_STATE_ALT = "SubmachineState";

	public final static String HISTORY_STATE_ALT = "HistoryState";

	public final static String STUB_STATE_ALT = "StubState";

	public final static String SYNCH_STATE_ALT = "SynchState";

	public final static String JUNCTION_POINT_ALT = "JunctionPoint";

	public final static String DYNAMIC_POINT_ALT = "DynamicPoint";

	public final static String STATE2 = "State";

	public final static String BOUND = "bound";

	public final static String GUARD2 = "guard";

	public final static String CONCURRENT_STATE_REGION = "ConcurrentStateRegion";
}
