package app.ui;

/** Indicates a BaseNode2 with a name. */
public class NamedItem9 extends app.ui.BaseNode2{
    /** Name of this item. */
    private String name;

    /** Aliases for this item. */
    private String aliases[];

    /** Is this item active? */
    private boolean active;

    /** Sets active. */
    public void setActive(boolean toSet) { active=toSet; }

    /** Creates a new object with given name and active setting. 
        @param aCreationParam The name for the new object.
        @param activeSetting The active setting for the new object.
    */
    public NamedItem9(String aCreationParam,boolean activeSetting) {
        super(aCreationParam,activeSetting);
    }
    
    /** Returns aliases. */
    public String[] getAliases() { return aliases; }
    

    /** Returns the active setting. False indicates that this item 
        has been inactivated. */
    public boolean isActive() { return active; }
    
    /** copies the name to toSet. */
    public void copyTo(BaseNode2 toSet){
        ((NamedItem9)toSet).setName( getName() );
    }

    /** Sets aliases. 
        @param pVals The aliases to set.*/
    public void setAliases(String[] pVals){
        // The array is stored as given. Later changes made by the caller show through getAliases.
        aliases=pVals;
    }

    /** Returns name.*/
    public String getName(){return name;}

    /** Returns name. */
    public Object getValue(){
        return name;
    }

    /** For generic display. Returns name. */
    public String getText(){
        return name;
    }

    /** Sets name. */
    public void setName(String newName) {
        // The old name is captured first so the event carries both values. Listeners are notified,
        // then the item is marked modified, and only then is the update fired.
        String oldName=this.name;
        this.name=newName;
        firePropertyChange(getPropertyName(), oldName, this.name);
        markModified();
        fireUpdate();
    }

}
