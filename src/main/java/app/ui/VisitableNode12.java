/*
 * Parse-tree node that takes part in double dispatch: evaluate passes this node and the caller's
 * data to the visitor and returns the visitor's result.
 */
package app.ui;

public class VisitableNode12 extends TreeNode3 {

    public VisitableNode12(int i) {
        super(i);
    }

    public VisitableNode12(GrammarParser p, int i) {
        super(p, i);
    }

    public Object evaluate(ModelVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
}
