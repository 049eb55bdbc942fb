package app.ui;

/**
 * Listener for change notifications and events.
 *
 */
public interface EventSink {
  /**
   * @param codeEngineSetBase datum
   */
  public void onChange(CodeEngineSetBase codeEngineSetBase);

  /**
   * event handle
   * @param event represent event kind
   * @param datum the datum
   * @param obj object
   */
  public void onEvent(String event, Object datum, Object obj);
}
