package app.ui;

/**
 * A syntax tree node that accepts a visitor.
 */
public class SyntaxNode extends TreeNode3 {
    /**
     * Double dispatch: the visitor's visit overload for this type runs, and its result is
     * returned.
     */
    public Object evaluate(ModelVisitor v, Object args) {
        return v.visit(this, args);
    }

    public SyntaxNode(int p1) {
        super(p1);
    }

    public SyntaxNode(GrammarParser p, int id) {
        super(p, id);
    }
}
