/*
 * Receives notice when an operation's name changes and when a new operation element is created.
 */
package app.ui;

public interface OperationCallback {
  public void onNameChanged(String name);
  public void onCreated(ModelElement5 operation);
}
