/*
 * Interface holding a single shared string constant, FLOW_KEY.
 */
package app.ui;

public interface FlowKeys {
  String FLOW_KEY = "FlowOfEventToSequenceMessage";
}
