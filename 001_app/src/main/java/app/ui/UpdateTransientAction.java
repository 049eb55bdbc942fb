package app.ui;

public class UpdateTransientAction
                   extends
                     AttributeNode 
{
    /**
     * getValue() must hold a Boolean, because it is cast and unboxed without a check.
     */
    public void apply(ChangeRecorder recorder)
    {
        ModelElement5 target = ModelHelper.lookupAttribute(getOwner(), getAttribute());
        boolean apply = ((Boolean) getValue()).booleanValue();
        JavaAttributeHelper.getInstance().setLeaf(target, apply);
    }
    
    public String getName() { return "Update_Transient"; }
    
}
