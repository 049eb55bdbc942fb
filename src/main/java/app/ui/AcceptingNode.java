package app.ui;

/**
 * Parse node that accepts a visitor.
 */
public class AcceptingNode extends ParseNode2 {
    /**
     * Creates a new AcceptingNode object.
     */
    public AcceptingNode(int opCode) {
        super(opCode);
    }

    /**
     * Creates a new AcceptingNode object.
     */
    public AcceptingNode(ValueOwner term, int opCode) {
        super(term, opCode);
    }

    /**
     * Double dispatch to the visitor's overload for this node type; its result is returned unchanged.
     */
    public Object accept(ModelVisitor2 visitor, Object arg) {
        return visitor.visit(this, arg);
    }
}
