/*
 * Contract for a UI item, on top of EditableItem, whose selection, paste ability, validity,
 * enabled, active, toggled and visible states can be queried or set.
 */
package app.ui;

public abstract interface ToggleOptions2
  extends EditableItem
{
  public abstract boolean isSelectionEmpty();
  
  public abstract boolean canPaste();
  
  public abstract void setSelected(boolean selected);
  
  public abstract void setActive(boolean active);
  
  public abstract boolean isValid();
  
  public abstract void setEnabled(boolean enabled);

    boolean isMessagePaneVisible();
    boolean isVisible();
    boolean isToggled();
    void setToggled(boolean toggled);
    boolean isActive();
	void setVisible(boolean visible);
}
