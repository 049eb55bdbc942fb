/*
 * A mutable holder, built on GridBagCell, for a target ElementList19, enabled and active flags and
 * an array of names.
 */
package app.ui;

public class DialogState
                extends 
                   GridBagCell 
{
    private ElementList19 target;
    private boolean enabled;
    private String [] names;
    private boolean active;
    
    public boolean getActive()
    { return active; }
    
    public void setActive(boolean b)
    { active = b; }
    
    public boolean getEnabled()
    { return enabled; }
    
    public String [] getNames()
    { return names; }
    
    public ElementList19 getTarget()
    { return target; }
    
    public void setTarget(ElementList19 target)
    { this.target = target; }
    
    public void setEnabled(boolean enabled)
    { this.enabled = enabled; }
    
    /**
     * The array is stored and returned as the same reference, so changes made by either side show
     * on the other.
     */
    public void setNames(String [] names)
    { this.names = names; }
}
