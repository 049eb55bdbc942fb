package app.ui;

public class ElementVisitable extends ParseNode2 {

    public ElementVisitable(int kind) {
        super(kind);
    }

    public ElementVisitable(ValueOwner p, int i) {
        super(p, i);
    }

    /**
     * Double dispatch: passes this node and data to the visitor and returns its result.
     */
    public Object accept(ModelVisitor2 visitor, Object data) {
        return visitor.visit(this, data);
    }
}
