package app.ui;

public class VisitableElement4 extends ParseNode2 {

    public VisitableElement4(int i) {
        super(i);
    }

    public VisitableElement4(ValueOwner modelvaluecontainer, int i) {
        super(modelvaluecontainer, i);
    }

    /**
     * Double dispatch: routes to the visitor's visit and returns whatever it returns.
     */
    public Object accept(ModelVisitor2 modelvisitor, Object data) {
        return modelvisitor.visit(this, data);
    }
}
