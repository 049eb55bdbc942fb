/*
 * A tree node that supports double dispatch: evaluate hands itself and the parameter to the
 * visitor and returns the visitor's result.
 */
package app.ui;

public class VisitableElement2
        extends TreeNode3 {
    public Object evaluate(ModelVisitor resolver, Object parameter) {
        return resolver.visit(this, parameter);
    }

    public VisitableElement2(int kind) {
        super(kind);
    }

    public VisitableElement2(GrammarParser p, int id) {
        super(p, id);
    }
}
