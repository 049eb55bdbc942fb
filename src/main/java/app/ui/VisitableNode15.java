/*
 * Tree node that joins visitor traversal: evaluate passes itself and the argument to the visitor
 * and returns the visitor's result.
 */
package app.ui;

public class VisitableNode15 extends TreeNode3 {
    public VisitableNode15 (int type) {
        super(type);
    }

    public VisitableNode15 (GrammarParser psr, int type) {
        super(psr, type);
    }

    public Object evaluate(ModelVisitor mv, Object par) {
        return mv.visit(this, par);
    }
}
