package app.ui;

public abstract class AbstractOperation extends DiagramElementBase implements
        ModelElementFactory {
	
	private CodeMethodBase context;

    public ModelElementHandle create(Figure ctx, String message, String[] values) {
        return ModelHelper.findOperationByParams(getContext(),
                ctx, message, values);
    }

    public ModelElementHandle wrap(CodeMethodBase select) {
        return ModelHelper.lookupOperation(getContext(),
                select);
    }
    
	/**
	 * Stores the method that getSelection returns.
	 */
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
        // Fixed kind name, the same for every subclass.
        return "Operation";
    }    
}
