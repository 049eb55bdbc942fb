/*
 * Implements ElementListener2 with empty bodies for every notification. It can be supplied
 * wherever a listener is required but no reaction is wanted.
 */
package app.ui;

/**
 * Listener that ignores every notification.
 */
public class NullDiagramListener implements ElementListener2 {

  public void notifyRenamed(Task2 element, String name) {

  }

  public void notifyUpdated(Task2 element) {

  }

  public void notifyMoved(Task2 element) {

  }

  public void notifyDeleted(Task2 element) {

  }

  public void notifySelected(Task2 element) {

  }

  public void notifyResized(Task2 element) {

  }

  public void notifyNoted(Task2 element, String note) {

  }

  public void notifyDeselected(Task2 element) {

  }

  public void notifyFocused(Task2 element) {

  }

  public void notifyCreated(Task2 element) {

  }

  public void notifyLocked(Task2 element) {

  }
}
