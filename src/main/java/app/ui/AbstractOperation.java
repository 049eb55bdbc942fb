/*
 * Base options page that also serves as an element factory for operations. Both create and wrap
 * hand their arguments to ModelHelper lookups scoped to getOwner(). A CodeMethodBase stored by
 * release is read back by getSelection.
 */
package app.ui;

public abstract class AbstractOperation extends AbstractOptionsPage implements
        ElementFactory5 {
	
	private CodeMethodBase context;

    public ModelElement5 create(Figure ctx, String message, String[] values) {
        return ModelHelper.findOperationByParams(getOwner(),
                ctx, message, values);
    }

    public ModelElement5 wrap(CodeMethodBase select) {
        return ModelHelper.lookupOperation(getOwner(),
                select);
    }
    
	public void release(CodeMethodBase methodSelection)
    {
    	context = methodSelection;
    }
    
    public CodeMethodBase getSelection()
    {
    	return context;
    }   
    
    /**
     * Kind name of this element
     */
    public String getKind()
    {
        return "Operation";
    }    
}
