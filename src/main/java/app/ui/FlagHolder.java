package app.ui;

/**
 * Pairs a getter with each setter; nothing declared here links one flag to another.
 */
public interface FlagHolder extends DiagramAction3
{
  public void setLocked(boolean locked);
  public boolean isLocked();
  public void setHidden(boolean hidden);
  public boolean isHidden();
  public void setSelected(boolean selected);
  public boolean isSelected();
  public void setEnabled(boolean enabled);
  public boolean isEnabled();
  
  /** return true if this object is marked readOnly */ 
  public boolean isReadOnly();
  /** set the readonly flag. */
  public void setReadOnly( boolean readOnly);
}
