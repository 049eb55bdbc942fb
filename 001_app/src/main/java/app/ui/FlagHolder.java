package app.ui;

/**
 * Pairs a getter with each setter; nothing declared here links one flag to another.
 */
public interface FlagHolder extends DiagramAction3
{
  public void setLocked(boolean flag);
  public boolean isLocked();
  public void setHidden(boolean flag);
  public boolean isHidden();
  public void setSelected(boolean flag);
  public boolean isSelected();
  public void setEnabled(boolean flag);
  public boolean isEnabled();
  
  /** return true if this object is marked readOnly */ 
  public boolean isReadOnly();
  /** set the readonly flag. */
  public void setReadOnly( boolean flag);
}
