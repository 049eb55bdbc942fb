package app.ui;

/**
 * Contains a public event name.
 */
public class EventNames {

  /**
   * The name used when an action state is turned into a flow of event.
   */
  public static final String ACTION_STATE_TO_FLOW_OF_EVENT = "ActionStateToFlowOfEvent";
}
