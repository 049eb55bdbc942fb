/*
 * Callbacks for changes to a Task2 diagram element, from creation and selection through moving,
 * resizing and locking to deletion. notifyRenamed and notifyNoted also receive the previous text.
 */
package app.ui;

public interface ElementListener2 {
   public void notifyDeleted(Task2 diagramElement);

   public void notifyDeselected(Task2 diagramElement);

   public void notifyFocused(Task2 diagramElement);

   public void notifyLocked(Task2 diagramElement);

   public void notifySelected(Task2 diagramElement);

   public void notifyMoved(Task2 diagramElement);

   public void notifyResized(Task2 diagramElement);

   public void notifyRenamed(Task2 diagramElement, String oldName);

   public void notifyCreated(Task2 diagramElement);

   public void notifyUpdated(Task2 diagramElement);

   public void notifyNoted(Task2 diagramElement, String oldName);
}
