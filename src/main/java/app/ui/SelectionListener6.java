/*
 * Listener told when a StateRegistry element is added or removed.
 */
package app.ui;

public interface SelectionListener6 {
   public void onAdded(StateRegistry theElement);
   public void onRemoved(StateRegistry theElement);
}
