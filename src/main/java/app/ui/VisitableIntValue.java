package app.ui;

public class VisitableIntValue
    extends ParseNode2 {
    public VisitableIntValue(int value) {
        super(value);
    }

    public VisitableIntValue(ValueOwner visitor, int value) {
        super(visitor, value);
    }

    /**
     * Double dispatch: the visitor's visit handles this node type, and its result is returned.
     */
    @Override
    public Object accept(ModelVisitor2 visitor, Object ctx) {
        return visitor.visit(this, ctx);
    }
}
