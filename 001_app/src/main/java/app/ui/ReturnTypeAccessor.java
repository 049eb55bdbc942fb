package app.ui;

/**
 * Return type model accessor.
 */
public class ReturnTypeAccessor extends AbstractNameFilter {
    
    /**
     * Accessor's constructor.
     */
    protected ReturnTypeAccessor() {
    }
    
    protected ModelElement5 getReferenceItem() {
        return ((ValueBinding) getElement().getProperty("returnType")).getReferencedElement();
    }
    
    protected String getDefaultName() {
        String returnTypeName = ((ValueBinding) getElement().getProperty("returnType")).getValueName();
        if ((returnTypeName == null) || (returnTypeName.trim().length() == 0)) {
            if (!getElement().getId().equals(getElement().getParent().getId())) {
                returnTypeName = CodeGenSettings2.getDefaultTypeName();
            }
        }
        return returnTypeName;
    }    
}
