package app.ui;

public class VisitableValue extends ParseNode2
{
    public VisitableValue(final int n) {
        super(n);
    }
    
    public VisitableValue(final ValueOwner valueOwner, final int n) {
        super(valueOwner, n);
    }
    
    /**
     * Dispatches to the visitor's visit with itself and the argument.
     */
    public Object accept(final ModelVisitor2 modelVisitor2, final Object o) {
        return modelVisitor2.visit(this, o);
    }
}
