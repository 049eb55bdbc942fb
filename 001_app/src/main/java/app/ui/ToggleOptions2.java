package app.ui;

public abstract interface ToggleOptions2
  extends EditableItem
{
  public abstract boolean isSelectionEmpty();
  
  public abstract boolean canPaste();
  
  public abstract void setSelected(boolean paramBoolean);
  
  public abstract void setActive(boolean paramBoolean);
  
  public abstract boolean isValid();
  
  public abstract void setEnabled(boolean paramBoolean);

    boolean isMessagePaneVisible();
    boolean isVisible();
    boolean isToggled();
    void setToggled(boolean toggled);
    boolean isActive();
	void setVisible(boolean visible);
}
