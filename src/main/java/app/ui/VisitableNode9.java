/*
 * A parse-tree node built from a kind alone or from its parser and id, and evaluated by handing
 * itself to a ModelVisitor.
 */
package app.ui;

/**
 * Root node of a parsed attribute text; its children are the parts found.
 */
public class VisitableNode9
        extends TreeNode3 {
    /**
     * Double dispatch: the visitor's overload is chosen by this type.
     */
    public Object evaluate(ModelVisitor resolver, Object parameter) {
        return resolver.visit(this, parameter);
    }

    public VisitableNode9(int kind) {
        super(kind);
    }

    public VisitableNode9(GrammarParser p, int id) {
        super(p, id);
    }
}
