/*
 * Reads the model's returnType attribute as a ValueBinding: getReferenceItem gives its target
 * element, and getDefaultName gives its literal text, using the default void type when that text
 * is blank.
 */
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
        return ((ValueBinding) getModel().getAttribute("returnType")).getTarget();
    }
    
    protected String getDefaultName() {
        String returnTypeName = ((ValueBinding) getModel().getAttribute("returnType")).getLiteralValue();
        if ((returnTypeName == null) || (returnTypeName.trim().length() == 0)) {
            // The fallback applies only when the model's id differs from its parent's; otherwise a
            // null or blank name is returned unchanged.
            if (!getModel().getId().equals(getModel().getParent().getId())) {
                returnTypeName = CodeGenSettings2.getDefaultVoidType();
            }
        }
        return returnTypeName;
    }    
}
