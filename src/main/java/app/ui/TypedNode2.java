package app.ui;

public class TypedNode2 extends ParseNode2{

    public TypedNode2(int i) {
        super(i);
    }

    public TypedNode2(ValueOwner p, int i) {
        super(p, i);
    }

    /**
     * Double dispatch: the visitor's visit handles this node type and its result is returned
     * unchanged.
     */
    public Object accept(ModelVisitor2 visitor, Object data) {
        return visitor.visit(this, data);
    }
}
