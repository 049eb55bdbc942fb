package app.ui;

public class VisitorNode extends TreeNode3 {

    /**
     * evaluate under the specified visitor.
     *
     * @param aVisitor
     * @param anObject
     * @return
     */
    public Object evaluate(ModelVisitor aVisitor, Object anObject) {
        // Double dispatch: the visitor picks the behaviour for this node, and its result is
        // returned as is.
        return aVisitor.visit(this, anObject);
    }
    public VisitorNode(GrammarParser p, int id) {
        super(p, id);
    }
    public VisitorNode(int id) {
        super(id);
    }
}
