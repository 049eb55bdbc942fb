package app.ui;

public class VisitableNode2 extends ParseNode2 {

    public VisitableNode2(int id) {
        super(id);
    }

    public VisitableNode2(ValueOwner parser, int id) {
        super(parser, id);
    }

    /**
     * Double dispatch: routes to visitor.visit and returns its result unchanged.
     */
    public Object accept(ModelVisitor2 visitor, Object data) {
        return visitor.visit(this, data);
    }
}
