package app.ui;

/**
 * {@link ToggleStateView} without state: nothing is selected or locked,
 * it is always visible and all setters do nothing.
 *
 */
public class NullViewState implements ToggleStateView {
   public void setVisible(boolean visible) {
   }

   /**
    * Fixed state: never selected or locked, and always visible no matter what show or hide are
    * called with.
    */
   public boolean isSelected() {
      return false;
   }

   public void hide() {
   }

   public boolean isLocked() {
      return false;
   }

   public void refresh() {
   }

   public void setSelected(boolean select) {
   }

   public boolean isVisible() {
      return true;
   }

   public void show() {
   }

   public void setLocked(boolean locked) {
   }
}
