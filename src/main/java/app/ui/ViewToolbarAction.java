/*
 * Action with the key ViewToolbarAction whose flags are fixed. Every flag getter returns false and
 * every setter ignores its argument, so it always reports itself as disabled, unselected,
 * unlocked, not hidden and not read-only.
 */
package app.ui;

public class ViewToolbarAction extends ObservableAction implements FlagHolder {
   public static final String ACTION_KEY = "ViewToolbarAction";

   public boolean isHidden() {
      return false;
   }

   public void setSelected(boolean notifyModel) {
   }

   public boolean isSelected() {
      return false;
   }

   public void setReadOnly(boolean readOnly) {
   }

   public void setLocked(boolean locked) {
   }

   public boolean isReadOnly() {
      return false;
   }

   public boolean isEnabled() {
      return false;
   }

   public void setEnabled(boolean enabled) {
   }

   public String getActionKey() {
      return ACTION_KEY;
   }

   public boolean isLocked() {
      return false;
   }

   public void setHidden(boolean hidden) {
   }
}
