package app.ui;

public class ValueAttribute extends ParseNode2 {

    /**
     * Create a new parse node with the given id.
     * 
     * @param i
     *            the id.
     */
    public ValueAttribute(int i) {
        super(i);
    }

    /**
     * Create a new parse node with the given id.
     * 
     * @param p
     *            the parser.
     * @param i
     *            the id.
     */
    public ValueAttribute(ValueOwner p, int i) {
        super(p, i);
    }

    /**
     * Double dispatch: visit handles this node type, and data and the result pass through
     * unchanged.
     */
    public Object accept(ModelVisitor2 visitor, Object data) {
        return visitor.visit(this, data);
    }

}
