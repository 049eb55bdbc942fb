/*
 * Tree node that dispatches evaluation to the visitor's overload for this type and returns its
 * result.
 */
package app.ui;

public class IndexedElement2 extends TreeNode3 {
    public IndexedElement2(int type) {
        super(type);
    }

    public Object evaluate(ModelVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    public IndexedElement2(GrammarParser p, int i) {
        super(p, i);
    }
}
