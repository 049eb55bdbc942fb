/*
 * Holds three flags. Setting two of them also changes the shared static spacing mode in
 * CodeGenSettings2, which affects all code that reads that mode.
 */
package app.ui;

/**
 * Holds an enabled, an active and a selected flag.
 * 
 */
public class ToggleState2
{
  private boolean enabled;
  private boolean active;
  private boolean selected;
  
  { // instance initializer for all instances 
    // The instance initializer runs before the constructor body, so selected starts false in every
    // instance.
    selected = false;
  }
  
  
  public ToggleState2()
  {
    enabled = false;
    active = false;
  }
  
  public boolean isEnabled()    { return enabled;}
public void setSelected(boolean selected)
{
  this.selected = selected;
}

public boolean isSelected()               { return selected; }
  public boolean isActive()     { return active; }
  public void setActive(boolean active)
  {
    // Only true changes the global mode; setActive(false) leaves it as it was.
    if( active)
      CodeGenSettings2.setSpacingMode( CodeGenSettings2.protectedVisibility);
    this.active = active;
    
  }
  public void setEnabled( boolean state)                { 
    // Unlike setActive, both values change the global mode: true selects packageVisibility and
    // false selects synchronizedVisibility.
    if( state)
      CodeGenSettings2.setSpacingMode( CodeGenSettings2.packageVisibility);
    else
        CodeGenSettings2.setSpacingMode( CodeGenSettings2.synchronizedVisibility);
    
  enabled = state;}
  
  
  
}
