package app.ui;

public class UpdateTransientAction
                   extends
                     AttributeNode 
{
    /**
     * The new value (tag) must hold a Boolean, because it is cast and unboxed without a check.
     */
    public void apply(ChangeRecorder recorder)
    {
        ModelElement5 target = ModelHelper.lookupAttribute(getOwner(), getAttribute());
        boolean apply = ((Boolean) getTag()).booleanValue();
        JavaAttributeHelper.getInstance().setTransient(target, apply);
    }
    
    public String getName() { return "Update_Transient"; }
    
}
