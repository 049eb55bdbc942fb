package app.ui;

/**
 * Parse node
 *
 */
public class VisitableNode7 extends TreeNode3 {
    /**
     * Double dispatch: the visitor's overload for this node type receives the data unchanged.
     */
    public Object evaluate(ModelVisitor visitor2, Object data) {
        return visitor2.visit(this, data);
    }

    /**
     * Constructor
     * @param	ns parser
     * @param	literal kind of node
     */
    public VisitableNode7(GrammarParser ns, int literal) {
        super(ns, literal);
    }

    /**
     * Constructor
     * @param	literal kind of node
     */
    public VisitableNode7(int literal) {
        super(literal);
    }
}
